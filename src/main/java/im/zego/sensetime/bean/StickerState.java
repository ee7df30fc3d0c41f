/*
 * Lists three sticker states: normal, loading and done.
 */
package im.zego.sensetime.bean;

public enum StickerState {
    NORMAL_STATE, LOADING_STATE, DONE_STATE
}
