/*
 * Builds a multipart form body around a random UUID boundary. Its parts are an optional block of
 * form parameters formatted by NetworkUtils, an optional file part header followed by the bytes of
 * an input stream, and a closing boundary. The content type is built from the same boundary.
 * writeTo emits the parts in that order, and getContentLength adds up the prepared byte arrays
 * plus what the stream reports as available. The entity is never repeatable, since the stream can
 * be read only once.
 */
package com.renrelor.network.a;

import com.renrelor.exception.InternalException;
import com.renrelor.network.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.UUID;

import org.apache.http.NameValuePair;
import org.apache.http.entity.AbstractHttpEntity;

/**
 * The Class MultipartEntity.
 *
 */
public class MultipartEntity extends AbstractHttpEntity {

    /**
     * @Fields textPart : 文件部分的头信息
     */
    private byte[] textPart;

    /**
     * @Fields inputStream : the inputStream
     */
    private InputStream inputStream;

    /**
     * @Fields streamTrailer : 流之后写入的尾部
     */
    private byte[] streamTrailer;

    /**
     * @Fields boundary : 边界
     */
    private String boundary = UUID.randomUUID().toString();

    /**
     * @Fields header : 边界头
     */
    private byte[] header;

    /**
     * @Fields endBoundary : 边界尾
     */
    private byte[] endBoundary;

    /**
     * MultipartEntity的构造函数.
     */
    public MultipartEntity(List<? extends NameValuePair> params, String charset) {

        // With null params only the closing boundary and the content type are set.
        try {
            if (params != null) {
                String formattedData = null;
                try {
                    // A formatting failure is rethrown as InternalException with the code used
                    // throughout this class.
                    formattedData = NetworkUtils.formatParams(params, boundary);
                } catch (IllegalArgumentException e) {
                    throw new InternalException(-65534,
                            e);
                }
                try {
                    // header holds the parameter block in the caller's charset, so its byte length
                    // is what getContentLength counts.
                    this.header = formattedData.getBytes(charset);
                } catch (UnsupportedEncodingException e) {
                    throw new InternalException(-65534,
                            e);
                }
            }
            // The outer catch sees only this conversion, because the header conversion above has
            // its own handler. On an unsupported charset it prints the trace and leaves
            // endBoundary unset.
            this.endBoundary = NetworkUtils.buildEndBoundary(boundary).getBytes(
                    charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The boundary in the content type header must be the one used in the body delimiters, or
        // the receiver cannot split the parts.
        setContentType(NetworkUtils.buildContentType(boundary));

    }

    /**
     * Instantiates a new multipart entity.
     */
    public MultipartEntity(List<? extends NameValuePair> params,
                           InputStream inputStream, String name, String filename, String charset) {

        // The parameter block is prepared exactly as in the first constructor.
        if (params != null) {
            String formattedData = null;
            try {

                formattedData = NetworkUtils.formatParams(params, boundary);
            } catch (IllegalArgumentException e) {
                throw new InternalException(-65534,
                        e);
            }

            try {
                this.header = formattedData.getBytes(charset);
            } catch (UnsupportedEncodingException e) {
                throw new InternalException(-65534,
                        e);
            }
        }
        try {
            // The file part header names the form field and filename, and it uses the same
            // boundary as the parameter block.
            this.textPart = NetworkUtils.buildFileHeader(boundary, name, filename)
                    .getBytes(charset);

            this.endBoundary = NetworkUtils.buildEndBoundary(boundary).getBytes(
                    charset);
        } catch (UnsupportedEncodingException e) {

            // Unlike the first constructor, an encoding failure here is always rethrown.
            throw new InternalException(-65534,
                    e);
        }
        // The stream is only read, in writeTo, which reads it to its end without closing it.
        this.inputStream = inputStream;
        setContentType(NetworkUtils.buildContentType(boundary));
    }

    /* (non-Javadoc)
     * @see org.apache.http.HttpEntity#isRepeatable()
     */
    @Override
    public boolean isRepeatable() {
        // Writing drains the input stream, so the body cannot be produced a second time.
        return false;
    }

    /* (non-Javadoc)
     * @see org.apache.http.HttpEntity#getContentLength()
     */
    @Override
    public long getContentLength() {
        try {
            if (inputStream != null) {
                // Example: a 120-byte header, an 80-byte file part header and a 40-byte end
                // boundary give 240, to which the stream's available count is added.
                int contentLength = this.textPart.length
                        + (this.header == null ? 0 : this.header.length)
                        + this.endBoundary.length
                        + (this.streamTrailer == null ? 0
                        : this.streamTrailer.length);
                // available() is the number of bytes readable without blocking, so the total is
                // exact only when the stream can report all its remaining bytes.
                return contentLength + inputStream.available();
            } else {
                // Without a stream the params header, any file part header and the end boundary are counted.
                return (this.header == null ? 0 : this.header.length)
                        + (this.textPart == null ? 0 : this.textPart.length)
                        + this.endBoundary.length;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An IOException from available() makes the reported length 0.
        return 0;
    }

    /* (non-Javadoc)
     * @see org.apache.http.HttpEntity#getContent()
     */
    @Override
    public InputStream getContent() {

        return null;
    }

    /* (non-Javadoc)
     * @see org.apache.http.HttpEntity#writeTo(java.io.OutputStream)
     */
    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        // The order is fixed: the parameter block, then the file part header, then the stream
        // bytes, then the end boundary.
        if (this.header != null) {
            outstream.write(this.header);
        }

        if (this.textPart != null && this.textPart.length > 0) {
            outstream.write(this.textPart);
        }

        if (inputStream != null) {
            // <input type="file">
            if (this.streamTrailer != null
                    && this.streamTrailer.length != 0) {
                outstream.write(this.streamTrailer);
            } else {
                // The stream is copied in 4096-byte chunks until read returns -1.
                byte[] buffer = new byte[4096];
                int l;
                while ((l = inputStream.read(buffer)) != -1) {
                    outstream.write(buffer, 0, l);
                }
                outstream.write(this.endBoundary);
                outstream.flush();
                // The early return keeps the end boundary from being written a second time below.
                return;
            }

        }
        // This is reached when there is no stream, or after the trailer branch.
        outstream.write(this.endBoundary);
        outstream.flush();
    }

    /* (non-Javadoc)
     * @see org.apache.http.HttpEntity#isStreaming()
     */
    @Override
    public boolean isStreaming() {

        return false;
    }

}
