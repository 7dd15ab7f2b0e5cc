// Stands in for the invocation handler of aws-android-sdk-apigateway-core (not served). Each call of
// the API interface becomes one HTTP request: @Operation gives method and path, @Parameter arguments
// fill the path template, the query or the headers, the one unannotated argument is the JSON body
// (Gson). The request is signed with AWS Signature V4 (service execute-api) when a credentials
// provider is set, sent through the held HttpClient, and a 2xx body is read into the method's
// return type; any other status becomes an AmazonServiceException.
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.DefaultRequest;
import com.amazonaws.auth.AWS4Signer;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.http.HttpClient;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.http.HttpRequest;
import com.amazonaws.http.HttpResponse;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Parameter;
import com.amazonaws.util.HttpUtils;
import com.amazonaws.util.IOUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ApiClientHandler implements InvocationHandler {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Pattern EXECUTE_API_HOST = Pattern.compile("^[^.]+\\.execute-api\\.([a-z0-9-]+)\\.amazonaws\\.com$");
    private static final String SERVICE_NAME = "execute-api";
    private static final String DEFAULT_REGION = "us-east-1";

    private final URI endpoint;
    private final String apiName;
    private final AWSCredentialsProvider provider;
    private final Gson gson = new Gson();
    private HttpClient client;

    ApiClientHandler(String endpoint, String apiName, AWSCredentialsProvider provider, HttpClient client) {
        this.endpoint = URI.create(endpoint);
        this.apiName = apiName;
        this.provider = provider;
        this.client = client;
    }

    /** Swaps the HTTP client; the app installs its logging client through reflection. */
    private void setClient(HttpClient client) {
        this.client = client;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        Operation op = method.getAnnotation(Operation.class);
        if (op == null) {
            throw new UnsupportedOperationException(method.getName() + " has no @Operation");
        }
        DefaultRequest<?> request = new DefaultRequest<Object>(apiName);
        request.setEndpoint(endpoint);
        String path = op.path();
        Object body = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; args != null && i < args.length; i++) {
            Parameter p = null;
            for (Annotation a : annotations[i]) {
                if (a instanceof Parameter) {
                    p = (Parameter) a;
                }
            }
            if (p == null) {
                body = args[i];
            } else if ("path".equals(p.location())) {
                // The path is URL-encoded as a whole when sent and when signed. A null value leaves
                // the template unfilled, so the server rejects the call.
                if (args[i] != null) {
                    path = path.replace("{" + p.name() + "}", String.valueOf(args[i]));
                }
            } else if (args[i] != null && "query".equals(p.location())) {
                request.addParameter(p.name(), String.valueOf(args[i]));
            } else if (args[i] != null && "header".equals(p.location())) {
                request.addHeader(p.name(), String.valueOf(args[i]));
            }
        }
        request.setResourcePath(path);
        request.addHeader("Accept", "application/json");
        String httpMethod = op.method().toUpperCase();
        if (body != null || "POST".equals(httpMethod) || "PUT".equals(httpMethod) || "PATCH".equals(httpMethod)) {
            byte[] content = body != null ? gson.toJson(body).getBytes(UTF8) : new byte[0];
            request.setContent(new ByteArrayInputStream(content));
            request.addHeader("Content-Type", "application/json");
            request.addHeader("Content-Length", String.valueOf(content.length));
        }
        sign(request, httpMethod);

        String uri = HttpUtils.appendUri(endpoint.toString(), path);
        String query = HttpUtils.encodeParameters(request);
        if (query != null && !query.isEmpty()) {
            uri += "?" + query;
        }
        InputStream content = request.getContent();
        if (content != null) {
            content.reset();
        }
        HttpResponse response;
        try {
            response = client.execute(new HttpRequest(httpMethod, URI.create(uri), request.getHeaders(), content));
        } catch (IOException e) {
            throw new AmazonClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        }
        return readResponse(method, response);
    }

    /**
     * Signs with AWS Signature V4 when credentials are available. OPTIONS (CORS preflight, which
     * the SDK's method set does not include) goes unsigned.
     */
    private void sign(DefaultRequest<?> request, String httpMethod) {
        if (provider == null) {
            return;
        }
        HttpMethodName methodName;
        try {
            methodName = HttpMethodName.valueOf(httpMethod);
        } catch (IllegalArgumentException e) {
            return;
        }
        request.setHttpMethod(methodName);
        AWS4Signer signer = new AWS4Signer();
        signer.setServiceName(SERVICE_NAME);
        signer.setRegionName(regionOf(endpoint.getHost()));
        signer.sign(request, provider.getCredentials());
    }

    static String regionOf(String host) {
        Matcher m = EXECUTE_API_HOST.matcher(host == null ? "" : host);
        return m.matches() ? m.group(1) : DEFAULT_REGION;
    }

    private Object readResponse(Method method, HttpResponse response) throws IOException {
        InputStream in = response.getContent();
        String text = in == null ? "" : IOUtils.toString(in);
        int status = response.getStatusCode();
        if (status < 200 || status >= 300) {
            AmazonServiceException e = new AmazonServiceException(errorMessage(text, response));
            e.setStatusCode(status);
            e.setServiceName(apiName);
            e.setErrorType(status >= 500 ? AmazonServiceException.ErrorType.Service : AmazonServiceException.ErrorType.Client);
            Map<String, String> headers = response.getHeaders();
            if (headers != null) {
                e.setErrorCode(headers.get("x-amzn-ErrorType"));
                e.setRequestId(headers.get("x-amzn-RequestId"));
            }
            throw e;
        }
        if (method.getReturnType() == void.class || text.trim().isEmpty()) {
            return null;
        }
        return gson.fromJson(text, method.getGenericReturnType());
    }

    /** API Gateway errors carry {"message": ...}; any other body is reported as it is. */
    private static String errorMessage(String text, HttpResponse response) {
        try {
            JsonElement json = new JsonParser().parse(text);
            if (json.isJsonObject()) {
                JsonObject o = json.getAsJsonObject();
                if (o.has("message") && o.get("message").isJsonPrimitive()) {
                    return o.get("message").getAsString();
                }
            }
        } catch (RuntimeException ignored) {
            // not JSON
        }
        return text.isEmpty() ? response.getStatusText() : text;
    }
}
