/* Stand-in for Luban (top.zibin.luban), which is not served: only the members the app calls. */
package top.zibin.luban;

/** True: compress the file at this path; false: keep it as it is. */
public interface CompressionPredicate {
    boolean apply(String path);
}
