// Stand-in for a Play services internal (remote call): only the members the merged classes call.
package remotecall;

public interface ServiceCall {

    void invoke(Object client, Object source);
}
