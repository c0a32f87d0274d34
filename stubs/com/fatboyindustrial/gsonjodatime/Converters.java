// Stand-in for gson-jodatime (com.fatboyindustrial.gson-jodatime, not served by any registry):
// registerAll adds Gson type adapters that write the Joda-Time types as ISO-8601 strings and read them back.
package com.fatboyindustrial.gsonjodatime;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Instant;
import org.joda.time.Interval;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.Period;

import java.io.IOException;
import java.util.function.Function;

public final class Converters {

    private Converters() {
    }

    public static GsonBuilder registerAll(GsonBuilder builder) {
        builder.registerTypeAdapter(DateTime.class, iso(DateTime::parse));
        builder.registerTypeAdapter(LocalDate.class, iso(LocalDate::parse));
        builder.registerTypeAdapter(LocalDateTime.class, iso(LocalDateTime::parse));
        builder.registerTypeAdapter(LocalTime.class, iso(LocalTime::parse));
        builder.registerTypeAdapter(Instant.class, iso(Instant::parse));
        builder.registerTypeAdapter(Duration.class, iso(Duration::parse));
        builder.registerTypeAdapter(Period.class, iso(Period::parse));
        builder.registerTypeAdapter(Interval.class, iso(Interval::parse));
        return builder;
    }

    /** Joda's toString() is the ISO-8601 form, and parse(String) reads it back. Nulls and empty strings give null. */
    private static <T> TypeAdapter<T> iso(Function<String, T> parse) {
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(value.toString());
                }
            }

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                String s = in.nextString();
                return s.isEmpty() ? null : parse.apply(s);
            }
        };
    }
}
