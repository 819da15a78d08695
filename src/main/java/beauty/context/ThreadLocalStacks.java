/*
 * Gives each thread its own CallStack and StateHolder, created lazily through ThreadLocal initial
 * values, so stack changes on one thread never affect another's.
 */
package beauty.context;

import java.util.Stack;

public class ThreadLocalStacks {
    public static class CallStack {
        private Stack items = new Stack();

        /**
         * Pushes a null marker, so only the depth is tracked; each push needs a matching pop, and
         * a pop on an empty stack throws EmptyStackException.
         */
        public void push() {
            this.items.push((Object) null);
        }

        public void pop() {
            this.items.pop();
        }
    }

    public static class StateHolder {
        private Stack<Object> items = new Stack();
    }

    /**
     * initialValue gives each thread its own holder.
     */
    public static final ThreadLocal<StateHolder> states = new ThreadLocal<StateHolder>() {
        protected StateHolder initialValue() {
            return new StateHolder();
        }
    };

    public static final ThreadLocal<CallStack> callStacks = new ThreadLocal<CallStack>() {
        protected CallStack initialValue() {
            return new CallStack();
        }
    };

}
