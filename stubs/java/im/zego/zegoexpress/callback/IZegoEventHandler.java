// Stand-in for Zego Express' IZegoEventHandler: the engine's event handler (its events come with the streaming members).
package im.zego.zegoexpress.callback;

public abstract class IZegoEventHandler {
}
