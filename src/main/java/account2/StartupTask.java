/*
 * Package-private Runnable whose run method does nothing when invoked.
 */
package account2;

class StartupTask implements Runnable {

    @Override
    public void run() {
    }
}
