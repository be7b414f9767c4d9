// Stand-in for an ads SDK internal (app info): only the members the merged classes call.
package appinfo;

public class AppInfoHolder {
}
