// Stand-in for Zego Express' ZegoCDNConfig: a CDN address to publish to or play from.
package im.zego.zegoexpress.entity;

public class ZegoCDNConfig {
    public String url;
}
