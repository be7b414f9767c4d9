// Stand-in for the app set id service callback binder: only the constructor MultiTypeHolder calls.
package appsetservice;

import taskapi.TaskCompletion;

public class AppSetCallbackStub {

    public AppSetCallbackStub(TaskCompletion completion, int kind) {
    }
}
