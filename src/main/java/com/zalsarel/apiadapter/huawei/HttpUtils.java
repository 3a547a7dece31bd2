/*
 * Blocking HTTP helpers built on HttpURLConnection with 5-second connect and read timeouts. doPost
 * sends a map as a URL-encoded form and returns the body only on status 200, otherwise an empty
 * string. get returns a GET response body, and getJSON parses that body as a JSON object. Each
 * response is read line by line with a newline appended after every line.
 */
package com.zalsarel.apiadapter.huawei;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {
	
    public static String doPost(String url, Map<String, String> params) throws IOException{
    	return doPost(url, params, "UTF-8");
    }
    public static String doPost(String url, Map<String, String> params, String charset)  
            throws IOException{  
        StringBuffer sb = new StringBuffer();  
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();    
        conn.setRequestMethod("POST");    
        conn.setConnectTimeout(5 * 1000);    
        conn.setReadTimeout(5 * 1000);
        conn.setRequestProperty("Charset", charset);    
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + charset);    
        conn.setDoOutput(true);    
        conn.setDoInput(true);    
        conn.setUseCaches(false);    
        conn.connect();   
        StringBuilder form = new StringBuilder();  
        // Values are encoded with the charset but keys are appended as given, e.g. {a: "x y"}
        // gives "a=x+y&".
        for (String key : params.keySet()) {  
            form.append(key).append("=")  
                    .append(URLEncoder.encode(params.get(key), charset))  
                    .append("&");  
        }  
        // Drops the trailing "&"; with an empty map the end index would be -1 and substring
        // throws.
        String data = form.substring(0, form.length() - 1);  
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), charset));  
        writer.write(data);  
        writer.close();  
        // Non-200 responses skip reading, so the caller gets an empty string, the same result as
        // an empty body.
        if (conn.getResponseCode() == 200) {  
            InputStream is = conn.getInputStream();  
            InputStreamReader isr = new InputStreamReader(is, charset);  
            BufferedReader reader = new BufferedReader(isr);  
            String str = null;  
            while ((str = reader.readLine()) != null) {  
                sb.append(str).append("\n");  
            }  
            reader.close();  
            isr.close();  
            is.close();  
        }  
        conn.disconnect();  
        return sb.toString();  
    }  
	  
    public static String get(String url) throws IOException{  
        return get(url, "utf-8");  
    }  
    public static String get(String url, String charset) throws IOException{  
 
        StringBuffer sb = new StringBuffer();  
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setReadTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        conn.setRequestProperty("contentType", charset);
        // getInputStream throws IOException for error statuses, so unlike doPost a failed GET
        // raises instead of returning empty.
        InputStream is = conn.getInputStream();  
        InputStreamReader isr = new InputStreamReader(is, charset);  
        BufferedReader reader = new BufferedReader(isr);  
        String str = null;  
        while ((str = reader.readLine()) != null) {  
            sb.append(str).append("\n");  
        }  
        reader.close();  
        isr.close();  
        is.close();  
        conn.disconnect();  
        return sb.toString();  
    }  

    public static JSONObject getJSON(String url) throws IOException, JSONException {
    	// An empty body gives an empty string, which JSONObject rejects with JSONException.
    	String response = HttpUtils.get(url);  
    	return new JSONObject(response);
    }
}
