// Stand-in for an error-reporting library's handler base.
package app.handler;

import app.policy.ErrorPolicy;

public class ExceptionHandler {

    public ExceptionHandler(ErrorPolicy policy) {
    }
}
