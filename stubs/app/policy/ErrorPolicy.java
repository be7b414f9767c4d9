// Stand-in for an error-reporting library's policy.
package app.policy;

public final class ErrorPolicy {
    public static final ErrorPolicy DEFAULT = new ErrorPolicy();
}
