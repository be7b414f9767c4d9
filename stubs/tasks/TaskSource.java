// Stand-in for Play services Tasks' task completion source: only the members the merged classes call.
package tasks;

public class TaskSource {

    public void setResult(Object result) {
    }
}
