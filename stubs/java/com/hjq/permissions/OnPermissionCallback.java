// Stand-in for XXPermissions' OnPermissionCallback: the outcome of a permission request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {
    /** all is true when every requested permission is granted. */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /** never is true when the user chose not to be asked again for one of them. */
    default void onDenied(@NonNull List<String> permissions, boolean never) {
    }
}
