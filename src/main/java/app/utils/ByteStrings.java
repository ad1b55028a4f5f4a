/*
 * Gathers static okio byte and path helpers, two reflective Android helpers, and simple instance
 * methods for several interfaces. buildOptions sorts and prunes a set of ByteStrings. It then has
 * the recursive buildTrie write a trie into a Buffer as 4-byte ints, and reads those back into the
 * int array given to Options. decodeBase64, decodeHex and encodeUtf8 convert between text and
 * ByteString, while toPathString and fromFile hand strings to PathParser. isLayoutDebugEnabled and
 * invalidateDisplayList keep their reflective lookups in static fields of AndroidComposeView and
 * ViewLayer, so later calls can reuse them.
 */
package app.utils;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.ViewLayer;

import arrays.ArrayCollectionView;
import arrays.ArrayHelpers;

import cache.CacheHook;

import checks.Checks;

import compat.ReuseCheck;

import config.LoadOptions;

import engine.Shutdownable;

import helpers.CommonHelpers;

import java.io.File;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import json.JsonFormatException;
import json.JsonInput;

import memory.MemoryTrimmable;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Util;

import parse.JsonValueParser;

import pathparsing.PathParser;

import paths.PathName;

import resource.ResourceHandle;

import store.StateStore;

import suspend.SuspendSupport;

import tasks.TaskHandle;

import text.CharsetHolder;
import text.StringHelpers;

import transcode.ResourceConverter;

import app.util.MiscUtils;

import values.ScaleValue;

public class ByteStrings implements Recycler, TaskHandle, CacheHook, MemoryTrimmable, JsonValueParser, SuspendSupport, ReuseCheck, Shutdownable, ResourceConverter {

    public static ByteStrings instance;
    public static StateStore stateStore;
    public static final ByteStrings INSTANCE = new ByteStrings();
    public static final ByteStrings SHARED = new ByteStrings();
    public static final ByteStrings DEFAULT = new ByteStrings();
    public static final ByteStrings NO_OP = new ByteStrings();
    public static final ByteStrings EMPTY = new ByteStrings();

    /**
     * Reads the boolean system property debug.layout through SystemProperties.getBoolean, found by
     * reflection, with false as the default. Any exception, or a non-Boolean return, leaves the
     * result false.
     */
    public static final boolean isLayoutDebugEnabled() {
        Class<?> systemProperties = AndroidComposeView.systemPropertiesClass;
        int enabled = 0;
        try {
            // Lookup runs only while the cached class is null. If Class.forName throws, the next
            // call tries again. If only getDeclaredMethod throws, the class stays cached with a
            // null method, and later calls return false without retrying.
            if (AndroidComposeView.systemPropertiesClass == null) {
                AndroidComposeView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                Class<?> cls = AndroidComposeView.systemPropertiesClass;
                AndroidComposeView.getBooleanMethod = cls != null ? cls.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE) : null;
            }
            Method method = AndroidComposeView.getBooleanMethod;
            Object value = method != null ? method.invoke(null, "debug.layout", Boolean.FALSE) : null;
            if (value instanceof Boolean) {
                Boolean bool = (Boolean) value;
                enabled = bool.booleanValue() ? 1 : 0;
            }
        } catch (Exception ignored) {
            // hidden API not reachable: treat as disabled
        }
        return enabled != 0;
    }

    /**
     * Returns false only when the last path segment ends with .class, so a/b/Foo.class gives false
     * and a/b/Foo.java gives true.
     */
    public static final boolean isNotClassFile(PathName path) {
        boolean notClass = true;
        // getClass() throws NullPointerException for a null path before any other work.
        path.getClass();
        ByteString slash = PathParser.SLASH;
        ByteString name = path.bytes;
        int lastSeparator = name.lastIndexOf(slash);
        // A backslash is looked for only when the name has no forward slash.
        if (lastSeparator == -1) {
            lastSeparator = name.lastIndexOf(PathParser.BACKSLASH);
        }
        if (lastSeparator != -1) {
            name = name.substring(lastSeparator + 1);
        } else if (path.volumeLetter() != null && name.size() == 2) {
            name = ByteString.EMPTY;
        }
        String fileName = name.utf8();
        if (StringHelpers.endsWith(fileName, ".class", true)) {
            notClass = false;
        }
        return notClass;
    }

    /**
     * Writes the trie node for the sorted range [fromIndex, toIndex) as a sequence of ints.
     */
    public static void buildTrie(long nodeOffset, Buffer node, int byteIndex, ArrayList<ByteString> byteStrings, int fromIndex, int toIndex, ArrayList<Integer> indexes) {
        // A select node is written as its choice count, prefixIndex, one unsigned byte per choice,
        // then one target per choice. A scan node is written as its negated prefix length,
        // prefixIndex, the prefix bytes, then one target. A target of zero or more is an option
        // index; a negative target is the negated int offset of a child node. nodeOffset is the
        // int position where this node starts in the final array.
        boolean hasRange;
        int prefixIndex;
        boolean longEnough;
        int rangeEnd = 0;
        if (fromIndex < toIndex) {
            hasRange = true;
        } else {
            hasRange = false;
        }
        // Requires a non-empty range and size() >= byteIndex for every entry. Either failure throws
        // IllegalArgumentException.
        if (hasRange) {
            int check = fromIndex;
            while (check < toIndex) {
                if (byteStrings.get(check).size() >= byteIndex) {
                    longEnough = true;
                } else {
                    longEnough = false;
                }
                if (!longEnough) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                check++;
            }
            // The range is sorted, so if its first and last entries agree at byteIndex every entry
            // between them does too; that is why only the two ends are compared below.
            ByteString from = byteStrings.get(fromIndex);
            ByteString to = byteStrings.get(toIndex - 1);
            // When the first entry's size() equals byteIndex, its option index becomes prefixIndex
            // and it leaves the range. Otherwise prefixIndex is -1.
            if (byteIndex == from.size()) {
                prefixIndex = indexes.get(fromIndex).intValue();
                int next = fromIndex + 1;
                fromIndex = next;
                from = byteStrings.get(next);
            } else {
                prefixIndex = -1;
            }
            if (from.getByte(byteIndex) != to.getByte(byteIndex)) {
                // select node: one choice per distinct byte at byteIndex
                int selectChoiceCount = 1;
                // Sorting keeps equal bytes adjacent, so each change between neighbours adds one
                // distinct byte.
                for (int k = fromIndex + 1; k < toIndex; k++) {
                    if (byteStrings.get(k - 1).getByte(byteIndex) != byteStrings.get(k).getByte(byteIndex)) {
                        selectChoiceCount++;
                    }
                }
                // Children start after the two header ints plus one byte and one target per
                // choice. Example: nodeOffset 0, an empty node and 3 choices put the first child
                // at int 8.
                long childNodesOffset = nodeOffset + (node.size() / 4) + 2 + (selectChoiceCount * 2);
                node.writeInt(selectChoiceCount);
                node.writeInt(prefixIndex);
                for (int k = fromIndex; k < toIndex; k++) {
                    byte rangeByte = byteStrings.get(k).getByte(byteIndex);
                    if (k == fromIndex || rangeByte != byteStrings.get(k - 1).getByte(byteIndex)) {
                        // Masking with 255 stores the byte as 0 to 255 instead of a negative int.
                        node.writeInt((rangeByte & 255) + 0);
                    }
                }
                Buffer childNodes = new Buffer();
                while (fromIndex < toIndex) {
                    byte rangeByte = byteStrings.get(fromIndex).getByte(byteIndex);
                    int rangeStart = fromIndex + 1;
                    int scan = rangeStart;
                    // Finds rangeEnd, the first entry whose byte at byteIndex differs, or toIndex.
                    while (true) {
                        if (scan >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        } else if (rangeByte != byteStrings.get(scan).getByte(byteIndex)) {
                            rangeEnd = scan;
                            break;
                        } else {
                            scan++;
                        }
                    }
                    // A child node is needed when the run holds several entries or byteIndex + 1
                    // differs from its entry's size(). Otherwise the choice maps straight to the
                    // option index.
                    if (rangeStart != rangeEnd || byteIndex + 1 != byteStrings.get(fromIndex).size()) {
                        // The offset comes from childNodes.size() before recursing, so it points
                        // where this child will begin. With childNodesOffset 8 and no earlier
                        // children this writes -8.
                        node.writeInt(((int) ((childNodes.size() / 4) + childNodesOffset)) * -1);
                        buildTrie(childNodesOffset, childNodes, byteIndex + 1, byteStrings, fromIndex, rangeEnd, indexes);
                    } else {
                        node.writeInt(indexes.get(fromIndex).intValue() + 0);
                    }
                    fromIndex = rangeEnd;
                }
                // Children go after all targets, the position childNodesOffset assumed.
                node.writeAll(childNodes);
            } else {
                // scan node: all entries share a common prefix from byteIndex on
                int min = Math.min(from.size(), to.size());
                int prefixLength = 0;
                for (int k = byteIndex; k < min && from.getByte(k) == to.getByte(k); k++) {
                    prefixLength++;
                }
                // Children follow the two header ints, prefixLength byte ints and the single
                // target.
                long childNodesOffset = nodeOffset + (node.size() / 4) + 2 + prefixLength + 1;
                // The prefix length is stored negated while a select node stores a positive count,
                // so the sign of a node's first int tells the two kinds apart.
                node.writeInt(-prefixLength);
                node.writeInt(prefixIndex);
                int prefixEnd = byteIndex + prefixLength;
                while (byteIndex < prefixEnd) {
                    node.writeInt(from.getByte(byteIndex) & 255);
                    byteIndex++;
                }
                // With more than one entry left, a child node continues from prefixEnd over the
                // same range.
                if (fromIndex + 1 != toIndex) {
                    Buffer childNodes = new Buffer();
                    node.writeInt(((int) (childNodesOffset + (childNodes.size() / 4))) * -1);
                    buildTrie(childNodesOffset, childNodes, prefixEnd, byteStrings, fromIndex, toIndex, indexes);
                    node.writeAll(childNodes);
                    return;
                }
                // A lone remaining entry must have size() equal to prefixEnd. Anything else throws
                // IllegalStateException.
                if (prefixEnd != byteStrings.get(fromIndex).size()) {
                    throw new IllegalStateException("Check failed.");
                }
                // The one remaining entry ends exactly at the prefix, so the target is its option
                // index.
                node.writeInt(indexes.get(fromIndex).intValue() + 0);
            }
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    /**
     * Decodes standard or URL-safe base64, ignoring whitespace; returns null on malformed input.
     */
    public static ByteString decodeBase64(String base64) {
        int bits;
        int position = 0;
        Checks.checkParameter(base64, "<this>");
        int limit = base64.length();
        // Trailing padding and whitespace are trimmed first; limit is the length actually scanned.
        while (limit > 0) {
            char last = base64.charAt(limit - 1);
            if (!(last == '=' || last == '\n' || last == '\r' || last == ' ' || last == '\t')) {
                break;
            }
            limit--;
        }
        // Every 8 characters yield at most 6 bytes, so limit * 6 / 8 bounds the output (8 gives
        // 6). Interior whitespace still counts toward limit, so the array may be too large and is
        // trimmed at the end.
        byte[] out = new byte[(int) (limit * 6L / 8L)];
        int word = 0;
        int inCount = 0;
        int outCount = 0;
        while (true) {
            if (position < limit) {
                char c = base64.charAt(position);
                // The standard alphabet maps A to Z onto 0 to 25, a to z onto 26 to 51 (c - 'G'),
                // and digits onto 52 to 61 (c + 4). + or - maps to 62 and / or _ to 63. The bounds
                // '[', '{' and ':' are the characters just past Z, z and 9.
                if ('A' <= c && c < '[') {
                    bits = c - 'A';
                } else if ('a' <= c && c < '{') {
                    bits = c - 'G';
                } else if ('0' <= c && c < ':') {
                    bits = c + 4;
                } else if (c != '+' && c != '-') {
                    if (c == '/' || c == '_') {
                        bits = 63;
                    } else if (c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                        out = null;
                        break;
                    } else {
                        position++;
                        continue;
                    }
                } else {
                    bits = 62;
                }
                // Each character adds 6 bits; after every fourth, the low 24 bits of word are
                // written as 3 bytes, high byte first.
                word = (word << 6) | bits;
                inCount++;
                if (inCount % 4 == 0) {
                    int second = outCount + 1;
                    out[outCount] = (byte) (word >> 16);
                    int third = second + 1;
                    out[second] = (byte) (word >> 8);
                    outCount = third + 1;
                    out[third] = (byte) word;
                }
                position++;
            } else {
                // Two leftover characters hold 12 bits and give one byte after shifting up by 12.
                // Three hold 18 bits and give two bytes after a 6-bit shift. None adds nothing.
                int tail = inCount % 4;
                if (tail != 1) {
                    if (tail != 2) {
                        if (tail == 3) {
                            int shifted = word << 6;
                            int second = outCount + 1;
                            out[outCount] = (byte) (shifted >> 16);
                            outCount = second + 1;
                            out[second] = (byte) (shifted >> 8);
                        }
                    } else {
                        out[outCount] = (byte) ((word << 12) >> 16);
                        outCount++;
                    }
                    // An exactly filled array is returned as is; otherwise it is cut to outCount.
                    // Example: 3 characters after trimming allocate 2 bytes and produce 2, so no
                    // copy is made.
                    if (outCount == out.length) {
                        break;
                    }
                    out = Arrays.copyOf(out, outCount);
                    Checks.checkResult(out, "copyOf(this, newSize)");
                    break;
                }
                // a single leftover character cannot form a byte
                out = null;
                break;
            }
        }
        if (out != null) {
            return new ByteString(out);
        }
        return null;
    }

    /**
     * Each pair of characters becomes one byte, the first giving the high 4 bits, so 4 characters
     * give 2 bytes. An odd length throws IllegalArgumentException before any character is read.
     */
    public static ByteString decodeHex(String hex) {
        int length = hex.length();
        int index = 0;
        boolean even = false;
        if (length % 2 == 0) {
            even = true;
        }
        if (even) {
            byte[] result = new byte[hex.length() / 2];
            int count = result.length;
            while (index < count) {
                result[index] = (byte) ((MiscUtils.hexDigitValue(hex.charAt(index * 2)) << 4) + MiscUtils.hexDigitValue(hex.charAt((index * 2) + 1)));
                index++;
            }
            return new ByteString(result);
        }
        throw new IllegalArgumentException(("Unexpected hex string: " + hex).toString());
    }

    /**
     * Setting utf8 keeps the source string, so reading the value back as text need not decode the
     * bytes again.
     */
    public static ByteString encodeUtf8(String text) {
        Checks.checkParameter(text, "<this>");
        byte[] bytes = text.getBytes(CharsetHolder.UTF_8);
        Checks.checkResult(bytes, "this as java.lang.String).getBytes(charset)");
        ByteString byteString = new ByteString(bytes);
        byteString.utf8 = text;
        return byteString;
    }

    /**
     * Normalizing is left to PathParser.toPath, which reads the path as UTF-8 from the buffer.
     */
    public static PathName toPathString(String path, boolean normalize) {
        Checks.checkParameter(path, "<this>");
        Buffer buffer = new Buffer();
        buffer.writeUtf8(path);
        return PathParser.toPath(buffer, normalize);
    }

    public static PathName fromFile(File file) {
        Checks.checkParameter(file, "<this>");
        String path = file.toString();
        Checks.checkResult(path, "toString()");
        return toPathString(path, false);
    }

    public static Options buildOptions(ByteString... byteStrings) {
        int position = 0;
        // No options gives an empty array and the trie {0, -1}: a select node with zero choices
        // and no prefix index.
        if (byteStrings.length == 0) {
            return new Options(new ByteString[0], new int[]{0, -1});
        }
        ArrayCollectionView collection = new ArrayCollectionView(byteStrings, false);
        // Sorting a copy leaves byteStrings in caller order, the order the option indexes refer
        // to.
        ArrayList list = new ArrayList(collection);
        if (list.size() > 1) {
            Collections.sort(list);
        }
        ArrayList placeholders = new ArrayList(byteStrings.length);
        for (ByteString byteString : byteStrings) {
            placeholders.add(-1);
        }
        // indexes runs parallel to the sorted list and starts as all -1.
        ArrayList<Integer> indexes = CommonHelpers.mutableListOf((Integer[]) placeholders.toArray(new Integer[0]));
        int count = byteStrings.length;
        int index = 0;
        while (index < count) {
            // Stores each option's original position at its sorted position. Example: input [b, a]
            // sorts to [a, b], giving indexes [1, 0].
            indexes.set(CommonHelpers.binarySearch(list, byteStrings[index]), Integer.valueOf(index));
            index++;
        }
        // The empty string sorts first, so checking only the first entry rejects it wherever it
        // was passed.
        if (!(((ByteString) list.get(0)).size() > 0)) {
            throw new IllegalArgumentException("the empty byte string is not a supported option".toString());
        }
        // drop entries that can never match because a shorter, earlier option is their prefix
        int current = 0;
        while (current < list.size()) {
            ByteString prefix = (ByteString) list.get(current);
            int next = current + 1;
            int candidate = next;
            while (candidate < list.size()) {
                ByteString byteString = (ByteString) list.get(candidate);
                Checks.checkParameter(prefix, "prefix");
                // Entries starting with prefix are contiguous in sorted order, so the first one
                // that does not ends this scan.
                if (!byteString.rangeEquals(0, prefix, 0, prefix.size())) {
                    break;
                }
                // Equal size() after passing the prefix check means an identical option, which
                // throws.
                if (byteString.size() == prefix.size()) {
                    throw new IllegalArgumentException(("duplicate option: " + byteString).toString());
                } else if (indexes.get(candidate).intValue() > indexes.get(current).intValue()) {
                    list.remove(candidate);
                    indexes.remove(candidate);
                } else {
                    // After a removal candidate is not advanced, because the next entry has
                    // shifted into its place.
                    candidate++;
                }
            }
            current = next;
        }
        Buffer buffer = new Buffer();
        buildTrie(0, buffer, 0, list, 0, list.size(), indexes);
        // The buffer holds only 4-byte ints, so its size divided by 4 is the trie length.
        int[] trie = new int[((int) (buffer.size() / 4))];
        while (!buffer.exhausted()) {
            trie[position] = buffer.readInt();
            position++;
        }
        // Options gets the caller-ordered array, matching the option indexes in the trie.
        Object copy = Arrays.copyOf(byteStrings, byteStrings.length);
        Checks.checkResult(copy, "copyOf(this, size)");
        return new Options((ByteString[]) copy, trie);
    }

    public static ByteString of(byte[] data) {
        int length = data.length;
        Util.checkOffsetAndCount(data.length, 0, length);
        return new ByteString(ArrayHelpers.copyOfRange(0, length, data));
    }

    /**
     * The member lookup runs once, because ViewLayer.hasRetrievedMethod is set before it; a
     * failed lookup is not retried. Any throwable is swallowed, and
     * ViewLayer.shouldUseDispatchDraw is set to true.
     */
    public static void invalidateDisplayList(View view) {
        Checks.checkParameter(view, "view");
        try {
            if (!ViewLayer.hasRetrievedMethod) {
                ViewLayer.hasRetrievedMethod = true;
                // The API level picks how the two View members are found; either way the results
                // land in ViewLayer's static fields.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    ViewLayer.updateDisplayListIfDirtyMethod = View.class.getDeclaredMethod("updateDisplayListIfDirty", new Class[0]);
                    ViewLayer.recreateDisplayList = View.class.getDeclaredField("mRecreateDisplayList");
                } else {
                    // hidden members are looked up through reflection on Class itself
                    ViewLayer.updateDisplayListIfDirtyMethod = (Method) Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass()).invoke(View.class, "updateDisplayListIfDirty", new Class[0]);
                    ViewLayer.recreateDisplayList = (Field) Class.class.getDeclaredMethod("getDeclaredField", String.class).invoke(View.class, "mRecreateDisplayList");
                }
                // Both members are non-public, so each is made accessible once, when found.
                AccessibleObject updateMethod = ViewLayer.updateDisplayListIfDirtyMethod;
                if (updateMethod != null) {
                    updateMethod.setAccessible(true);
                }
                AccessibleObject recreateField = ViewLayer.recreateDisplayList;
                if (recreateField != null) {
                    recreateField.setAccessible(true);
                }
            }
            // The flag is set before the method is invoked, so the update call finds it true. A
            // missing field or method is skipped.
            Field field = ViewLayer.recreateDisplayList;
            if (field != null) {
                field.setBoolean(view, true);
            }
            Method method = ViewLayer.updateDisplayListIfDirtyMethod;
            if (method != null) {
                method.invoke(view, new Object[0]);
            }
        } catch (Throwable failure) {
            ViewLayer.shouldUseDispatchDraw = true;
        }
    }

    public ByteStrings() {
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public Object parse(JsonInput reader, float scale) throws JsonFormatException {
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        return new ScaleValue((x / 100.0f) * scale, (y / 100.0f) * scale);
    }

    @Override
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void releaseBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public boolean allowsReuse() {
        return true;
    }

    @Override
    public void clearAll() {
    }

    @Override
    public ResourceHandle transform(ResourceHandle resource, LoadOptions options) {
        return resource;
    }

}
