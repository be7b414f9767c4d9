// Stand-in for an ads SDK internal (runtime context): only the members the merged classes call.
package adsclient;

import java.util.Random;

public class RuntimeContext {
    public static RuntimeContext instance;

    public Random random;
}
