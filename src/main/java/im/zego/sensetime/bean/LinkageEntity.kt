/*
 * Contract for items that hold a mutable StickerState and accept a nullable path.
 */
package im.zego.sensetime.bean

interface LinkageEntity {
    var state: StickerState

    fun setPath(path: String?)
}
