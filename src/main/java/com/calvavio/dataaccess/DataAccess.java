package com.calvavio.dataaccess;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

import java.io.IOException;

/**
 * HTTP GET of the web services and decoding of their JSON answers.
 */
public class DataAccess {

	/**
	 * The answer's body is read before the connection closes, so it stays readable afterwards.
	 */
	public static HttpResponse ExecuteGet(String uri) throws IOException {
		// A new client is made per call and closed before returning, so no connection is kept
		// between calls.
		CloseableHttpClient client = HttpClientBuilder.create()
				.setConnectionManager(new BasicHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory> create()
						.register("http", PlainConnectionSocketFactory.getSocketFactory()).build()))
				.build();
		try {
			HttpResponse response = client.execute(new HttpGet(uri));
			if (response.getEntity() != null)
				response.setEntity(new BufferedHttpEntity(response.getEntity()));
			return response;
		} finally {
			client.close();
		}
	}

	public static <T> T deserialize(HttpResponse response, Class<T> type) throws IOException {
		try {
			// The body is read as UTF-8 unless the response declares a charset. Parse errors
			// become IOException, so callers catch one type.
			return new Gson().fromJson(EntityUtils.toString(response.getEntity(), "UTF-8"), type);
		} catch (JsonParseException e) {
			throw new IOException(e);
		}
	}
}
