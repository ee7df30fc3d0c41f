package com.example.common.bean

data class PermissionInfo(
    var drawableId: Int = 0,
    var permissionName: String = "",
    var permissionReason: String = ""
) {
    // Two entries are the same permission when their names match
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is PermissionInfo) return false
        return other.permissionName == permissionName
    }

    /**
     * Hashes only the name to match equals, so sets keep one entry per name.
     */
    override fun hashCode(): Int {
        return permissionName.hashCode()
    }
}
