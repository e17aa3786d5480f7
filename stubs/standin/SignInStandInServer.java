/*
 * Stand-in for the outside HIC sign-in server (not the real one), which issues one-time keys and
 * redeems each once for the user's details. Written from its caller in this project
 * (SJbaseHICAuthentication). JDK only.
 *
 * Start: java -cp target/classes standin.SignInStandInServer <port>
 *   POST /issue     body: user details as Properties text (USER_ID=..., LOCALIZATION_MODE=2,
 *                   SUB_MENU_DISABLE=0,2, ...); answers a new one-time key
 *   POST /userinfo  body: a one-time key; answers the details once, 404 after and for others
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * An HTTP server on 127.0.0.1 that issues and redeems one-time keys.
 */
public class SignInStandInServer {

	private final HttpServer server;
	private final Map<String, String> userInfos = new HashMap<String, String>();
	private final SecureRandom random = new SecureRandom();

	private SignInStandInServer(HttpServer server) {
		this.server = server;
	}

	/**
	 * Starts the server on 127.0.0.1:port (0: a free port).
	 */
	public static SignInStandInServer start(int port) throws IOException {
		final SignInStandInServer signIn = new SignInStandInServer(
				HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
		signIn.server.createContext("/issue", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				answer(ex, isPost(ex) ? signIn.issueKey(readBody(ex)) : null);
			}
		});
		signIn.server.createContext("/userinfo", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				answer(ex, isPost(ex) ? signIn.redeemKey(readBody(ex)) : null);
			}
		});
		signIn.server.start();
		return signIn;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/**
	 * @param strUserInfo the user's details as Properties text
	 * @return a new one-time key for them
	 */
	public synchronized String issueKey(String strUserInfo) {
		byte[] key = new byte[24];
		random.nextBytes(key);
		String strKey = Base64.getUrlEncoder().withoutPadding().encodeToString(key);
		userInfos.put(strKey, strUserInfo);
		return strKey;
	}

	/**
	 * @return the details of the key, or null when it is unknown or already redeemed
	 */
	private synchronized String redeemKey(String strKey) {
		return userInfos.remove(strKey);
	}

	private static String readBody(HttpExchange ex) throws IOException {
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		int n;
		while ((n = in.read(b)) > 0) {
			buf.write(b, 0, n);
		}
		return new String(buf.toByteArray(), StandardCharsets.UTF_8);
	}

	private static boolean isPost(HttpExchange ex) {
		return "POST".equals(ex.getRequestMethod());
	}

	/** 200 with the text, or 404 when it is null */
	private static void answer(HttpExchange ex, String strText) throws IOException {
		if (strText == null) {
			ex.sendResponseHeaders(404, -1);
			ex.close();
			return;
		}
		byte[] body = strText.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		ex.sendResponseHeaders(200, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 1) {
			System.err.println("usage: SignInStandInServer <port>");
			System.exit(2);
		}
		start(Integer.parseInt(args[0]));
		System.out.println("sign-in stand-in on http://127.0.0.1:" + args[0] + "/ (POST /issue, POST /userinfo)");
	}
}
