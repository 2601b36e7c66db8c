/*
 * Builds a fixed, read-only list of Tamil-script words once, when the class is initialized, and
 * exposes it through one public static field. The entries keep the order in which the static block
 * adds them, so each word's index is the same on every run.
 */
package app.text.words;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suppression covers the literal capacity passed to the ArrayList below.
 */
@SuppressWarnings("MagicNumber")
public class PrimaryWordList {

    /**
     * This is assigned once in the static block, and the JVM's class-initialization guarantees
     * make the finished list visible to all threads without extra locking.
     */
    public static final List<String> words;

    static {
        // The block adds 63 entries, so the backing array never grows with a starting capacity of
        // 100.
        List<String> builder = new ArrayList<>(100);
        builder.add("பிரியாணி");
        builder.add("புலாவ்");
        builder.add("சிக்கன்");
        builder.add("கோழி");

        builder.add("மட்டன்");
        builder.add("மீன்");
        builder.add("பிஷ்");
        builder.add("ப்ரான்");

        builder.add("இறால்");
        builder.add("ஈரல்");
        builder.add("நெத்திலி");
        builder.add("நண்டு");

        builder.add("பீஃப்");
        builder.add("சுறா");
        builder.add("கருவாடு");
        builder.add("ஆட்டுக்கால்");

        builder.add("முட்டை");
        builder.add("ஆம்லெட்");
        builder.add("பொடிமாஸ்");
        builder.add("தந்தூரி");

        builder.add("குழம்பு");
        builder.add("வறுவல்");
        builder.add("ரைஸ்");
        builder.add("மசாலா");

        builder.add("கிரேவி");
        builder.add("பொரியல்");
        builder.add("குருமா");
        builder.add("சூப்");

        builder.add("பரோட்டா");
        builder.add("கட்லெட்");
        builder.add("நூடுல்ஸ்");
        builder.add("ரோல்");

        builder.add("பக்கோடா");
        builder.add("சைனீஸ்");
        builder.add("சாண்ட்விச்");
        builder.add("தோசை");

        builder.add("அடை");
        builder.add("தொக்கு");
        builder.add("சப்பாத்தி");
        builder.add("சால்ட்");

        builder.add("வடை");
        builder.add("பணியாரம்");
        builder.add("உருண்டை");
        builder.add("புட்டு");

        builder.add("கூட்டு");
        builder.add("கஞ்சி");
        builder.add("சாதம்");
        builder.add("இடியாப்பம்");

        builder.add("கிட்ஸ்");
        builder.add("பாஸ்தா");
        builder.add("சுக்கா");
        builder.add("பேச்சுலர்ஸ்");

        builder.add("மஞ்சூரியன்");
        builder.add("பிட்ஸா");
        builder.add("இனிப்பு");
        builder.add("இட்லி");

        builder.add("போண்டா");
        builder.add("சாக்லேட்");
        builder.add("சாக்லெட்");
        builder.add("புட்டிங்");

        builder.add("குக்கீஸ்");
        builder.add("பிஸ்கட்");
        builder.add("கேக்");

        // Only the unmodifiable wrapper leaves the block, so add or set on it throws
        // UnsupportedOperationException and the contents are fixed.
        words = Collections.unmodifiableList(builder);
    }

}
