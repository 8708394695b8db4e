/*
 * Builds the strings of a multipart/form-data body: the Content-Type value, one text part per
 * parameter, a file-part header and the closing delimiter. The caller writes the file bytes right
 * after buildFileHeader and ends the body with buildEndBoundary.
 */
package com.renrelor.network;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * multipart/form-data 报文的各部分。每个部分以 CRLF 加边界开头，结束边界前也有 CRLF，
 * 所以参数部分、文件部分与结束边界可以任意组合.
 */
public class NetworkUtils {

    public static String buildContentType(String boundary) {
        return "multipart/form-data; boundary=" + boundary;
    }

    public static String buildEndBoundary(String boundary) {
        // The closing delimiter adds "--" after the boundary; boundary b gives CRLF, --b--, CRLF.
        return "\r\n--" + boundary + "--\r\n";
    }

    public static String buildFileHeader(String boundary, String name, String filename) {
        return "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name
                + "\"; filename=\"" + filename + "\"\r\nContent-Type: application/octet-stream\r\n\r\n";
    }

    /**
     * @throws IllegalArgumentException 参数名为空时
     */
    public static String formatParams(List<? extends NameValuePair> params, String boundary) {
        StringBuilder sb = new StringBuilder();
        for (NameValuePair param : params) {
            // A null value becomes an empty part, but a null or empty name throws before anything
            // further is appended.
            if (param.getName() == null || param.getName().length() == 0) {
                throw new IllegalArgumentException("empty parameter name");
            }
            // Name a with value 1 and boundary b appends CRLF --b CRLF Content-Disposition:
            // form-data; name="a" CRLF CRLF 1.
            sb.append("\r\n--").append(boundary)
                    .append("\r\nContent-Disposition: form-data; name=\"").append(param.getName())
                    .append("\"\r\n\r\n").append(param.getValue() == null ? "" : param.getValue());
        }
        return sb.toString();
    }
}
