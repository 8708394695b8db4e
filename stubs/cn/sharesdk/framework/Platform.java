// Stand-in for ShareSDK's Platform: the platform a share went through (here Android's own share sheet).
package cn.sharesdk.framework;

public class Platform {
}
