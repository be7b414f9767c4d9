// Stand-in for a fragment library internal (active fragment store): only the members the merged classes call.
package fragmentstore;

public class ActiveFragmentStore {

    public Object findActive(String id) {
        return null;
    }
}
