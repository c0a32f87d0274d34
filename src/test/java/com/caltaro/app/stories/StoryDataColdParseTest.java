/*
 * Parses the recorded stories answer five times, each in a new URLClassLoader from freshProcess.
 * Each run first initialises one chosen data or serializer class, or none, so that every order of
 * first touch is covered. PeltedorData's serializer and the layer Json instance are then reached
 * by reflection, because they must come from the fresh loader, not the test's own. Each run checks
 * that the first group's first story parsed two layers and that the first one yields its layer
 * object.
 */
package com.caltaro.app.stories;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The stories answer, layers of every kind included, parses in a fresh process whichever class the process touches
 * first (the layer classes' parcel creators and serializers refer to each other). Plain JVM: each run gets a class
 * loader of its own, so nothing is initialised beforehand.
 */
public class StoryDataColdParseTest {

    @Test
    public void answerWithLayersParsesInAFreshProcess() throws Exception {
        // Read relative to the working directory the tests run in.
        String answer = new String(Files.readAllBytes(Paths.get("stubs/standin/data/stories.json")), StandardCharsets.UTF_8);
        // null means nothing is touched before PeltedorData itself.
        String[] touchedFirst = {null, "app.peltedor.data.ActionLayer", "app.peltedor.data.ActionLayer$QuizLayerSerializer",
                "app.peltedor.data.LayerItem", "app.peltedor.data.TextLayer$$serializer"};
        for (String first : touchedFirst) {
            // try-with-resources closes each loader, so every run starts with no classes
            // initialised.
            try (URLClassLoader process = freshProcess()) {
                if (first != null) {
                    // Passing true runs the class's static initialisers now, before anything else.
                    Class.forName(first, true, process);
                }
                Class<?> data = Class.forName("app.peltedor.data.PeltedorData", true, process);
                // The serializer comes from serializer() on the CREATOR object read from
                // PeltedorData's static field.
                Object serializer = Class.forName("app.peltedor.data.PeltedorData$CREATOR", true, process)
                        .getMethod("serializer").invoke(data.getField("CREATOR").get(null));
                Object json = Class.forName("app.peltedor.data.LayerContentKt", true, process).getMethod("getLayerJson").invoke(null);
                // parse is looked up with the fresh loader's DeserializationStrategy class, since
                // the test's own copy is a different Class and wouldn't match.
                Method parse = json.getClass().getMethod("parse", Class.forName("kotlinx.serialization.DeserializationStrategy", true, process), String.class);
                Object parsed = parse.invoke(json, serializer, answer);

                List<?> groups = (List<?>) data.getMethod("getStoryGroups").invoke(parsed);
                Object story = ((List<?>) groups.get(0).getClass().getMethod("getStories").invoke(groups.get(0))).get(0);
                Object media = story.getClass().getMethod("getMedia").invoke(story);
                // layers is read as a public field, not through a getter.
                Field layers = media.getClass().getField("layers");
                List<?> parsedLayers = (List<?>) layers.get(media);
                assertEquals("touched first: " + first, 2, parsedLayers.size());
                assertNotNull(parsedLayers.get(0).getClass().getMethod("getPeltedorLayer").invoke(parsedLayers.get(0)));
            }
        }
    }

    /** A class loader over the app's classes and the libraries they parse with, sharing nothing with this one. */
    private static URLClassLoader freshProcess() throws Exception {
        // One class from each place the parse needs; their code-source locations become the new
        // loader's URLs.
        String[] anchors = {"app.peltedor.data.PeltedorData", "kotlinx.serialization.KSerializer", "kotlin.Unit",
                "android.os.Parcelable"};
        URL[] urls = new URL[anchors.length];
        for (int i = 0; i < anchors.length; i++) {
            urls[i] = Class.forName(anchors[i], false, StoryDataColdParseTest.class.getClassLoader())
                    .getProtectionDomain().getCodeSource().getLocation();
        }
        // The platform loader as parent keeps these classes from being delegated to the test's own
        // loader, so each new loader defines and initialises its own copies.
        return new URLClassLoader(urls, ClassLoader.getPlatformClassLoader());
    }
}
