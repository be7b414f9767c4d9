// Stand-in for an ads SDK internal (request context): only the members the merged classes call.
package adsinternal;

public class RequestContext {
}
