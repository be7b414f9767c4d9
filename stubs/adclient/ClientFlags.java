// Stand-in for an ads SDK internal (client flags holder): only the members the merged classes call.
package adclient;

public class ClientFlags {
    public static ClientFlags instance;

    public FlagStore store;
}
