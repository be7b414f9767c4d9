// Stand-in for AndroidX core's Consumer under the name the code uses.
package consumers;

public interface ResultConsumer {
    void accept(Object result);
}
