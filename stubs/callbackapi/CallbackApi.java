// Stand-in for a Play services internal (API client): only the members the merged classes call.
package callbackapi;

public class CallbackApi {
}
