/*
 * Rewrites the given archives with the Jetifier library's default configuration, reading input and
 * output paths as pairs from the command line and passing them all to one processor run.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/** Rewrites android.support.* references of pre-androidx AARs to androidx. Args: IN.aar OUT.aar [IN OUT ...] */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> mappings = new LinkedHashSet<>();
        // Arguments are taken two at a time as input and output, so an odd trailing argument is
        // ignored; for example, three arguments give one mapping.
        for (int i = 0; i + 1 < args.length; i += 2) {
            mappings.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
        processor.transform2(mappings, true, false);
    }
}
