/*
 * Reads a JSON response, checks its code field by parsing it as a BaseObjectBean, and then either
 * throws a ResultException or parses the same text into the declared type.
 */
package www.hbj.cloud.baselibrary.ngr_library.net;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;

class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final Type type;

    GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody response) throws IOException
    {
        // string() consumes the whole body once, so the text is kept here to be parsed twice.
        String json = response.string();

        BaseObjectBean objectBean;
        try {
            objectBean = gson.fromJson(json, BaseObjectBean.class);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
            // Text that does not fit the BaseObjectBean shape skips the code check and is parsed
            // straight into the target type.
            return gson.fromJson(json, type);
        }

        if(!objectBean.code.equals("200")){
            throw new ResultException(objectBean.code,objectBean.msg);
        }else{
            return gson.fromJson(json, type);
        }

    }
}
