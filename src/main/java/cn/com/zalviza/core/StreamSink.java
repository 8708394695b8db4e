/*
 * Empty abstract type; DefaultRecorder holds one as its sink field.
 */
package cn.com.zalviza.core;

abstract class StreamSink {

}
