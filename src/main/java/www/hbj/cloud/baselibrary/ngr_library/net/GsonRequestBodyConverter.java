/*
 * Serializes a request value with Gson into a JSON body labelled application/json in UTF-8.
 */
package www.hbj.cloud.baselibrary.ngr_library.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  private final Gson gson;

  GsonRequestBodyConverter(Gson gson, TypeAdapter<?> adapter) {
    this.gson = gson;
  }

  @Override @Nullable
  public RequestBody convert(T value) throws IOException {
    // A null value becomes the JSON text null, because Gson writes null for a null argument; the
    // charset in MEDIA_TYPE sets how this string is encoded.
    String json = gson.toJson(value);
    RequestBody body = RequestBody.create(MEDIA_TYPE,json);
    return body;
  }
}
