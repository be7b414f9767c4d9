// Stand-in for the billing library's product details: only the member MultiTypeHolder calls.
package billing;

public class TitleItem {

    public String getTitle() {
        return null;
    }
}
