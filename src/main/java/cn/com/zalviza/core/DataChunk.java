/*
 * Holds one chunk of bytes as a plain mutable field, with no accessors.
 */
package cn.com.zalviza.core;

/**
 * 缓存数据块：FileCache 写队列与读队列中的一段数据
 */
final class DataChunk {
    byte[] data;
}
