// Stand-in for androidx.emoji EmojiCompat (androidx.emoji:emoji, not served by any registry): get() works
// without init and process returns the text unchanged (the platform font draws the emoji).
package androidx.emoji.text;

public class EmojiCompat {

    private static final EmojiCompat INSTANCE = new EmojiCompat();

    private EmojiCompat() {
    }

    public static EmojiCompat get() {
        return INSTANCE;
    }

    public CharSequence process(CharSequence charSequence) {
        return charSequence;
    }
}
