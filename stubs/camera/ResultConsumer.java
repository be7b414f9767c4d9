// Stand-in for a CameraX internal (image available listener): only the members the merged classes call.
package camera;

import imaging.ResultListener;

public class ResultConsumer implements ResultListener {

    public ResultConsumer(int kind, Object target) {
    }
}
