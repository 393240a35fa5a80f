/* Stand-in for ObjectBox (io.objectbox): its native library is not served for Linux on Arm, so a real
 * BoxStore cannot open here. Only the members the app and its database layer call;
 * data kept in memory per BoxStore and written to a JSON file per box under the store directory. */
package io.objectbox;

public class DbException extends RuntimeException {
    public DbException(String message, Throwable cause) {
        super(message, cause);
    }
}
