/*
 * Stand-in for Tencent's super player (com.tencent.liteav.demo.play, a demo module built on LiteAV),
 * which no registry serves: what to play.
 */
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public String url;
}
