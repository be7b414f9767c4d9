// Stand-in for an ads SDK internal (SDK singleton): only the members the merged classes call.
package adruntime;

public class AdsSdkSingleton {
    public static AdsSdkSingleton instance;

    public ErrorReporter errorReporter;
}
