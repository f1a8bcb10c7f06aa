package dev.sugar.manualcrawl;

/**
 * Per-player crawl flag. The server stores it when the client sends a
 * toggle packet, and the client sets it on its own player every tick. The
 * PlayerEntity mixin reads it to force the swimming pose.
 */
public interface CrawlAccess {
    /**
     * Default false; the pose is forced only on method_7318 calls made while this is true.
     */
    boolean manualcrawl$isCrawling();
    void manualcrawl$setCrawling(boolean crawling);
}
