/*
 * Server stand-in for the app's back end (stubs/server): a small program of its own, not part of
 * the app.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The files of a paper in their plainest form, written by hand: a PDF of text pages (A4, the
 * Adobe-GB1 font STSong-Light that PDF readers supply, so no font is embedded) and a Word file
 * (RTF, which Word opens as a .doc).
 */
final class PaperDocuments {

    private static final int PAGE_WIDTH = 595;
    private static final int PAGE_HEIGHT = 842;
    private static final int MARGIN = 50;
    private static final int TITLE_SIZE = 16;
    private static final int TEXT_SIZE = 12;
    private static final int LEADING = 18;
    /** Characters a line: every character is as wide as the font size. */
    private static final int LINE_CHARS = (PAGE_WIDTH - 2 * MARGIN) / TEXT_SIZE;
    private static final int PAGE_LINES = (PAGE_HEIGHT - 2 * MARGIN - 2 * LEADING) / LEADING;

    private PaperDocuments() {
    }

    /**
     * The text of a question stem without its HTML markup.
     */
    static String plainText(String html) {
        if (html == null) {
            return "";
        }
        return html.replaceAll("(?i)<br\\s*/?>|</p>", " ").replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
                .replaceAll("\\s+", " ").trim();
    }

    /**
     * Keeps a document of questions in the served files, each stem numbered with room to answer
     * below (see {@link #put}).
     */
    static void putQuestions(Store store, String path, String title, List<Long> questionIds) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < questionIds.size(); i++) {
            lines.addAll(List.of((i + 1) + ". " + plainText(store.topics.questions.get(questionIds.get(i)).stem), "", ""));
        }
        put(store, path, title, lines);
    }

    /**
     * Keeps a document of the lines in the served files: its PDF at {@code path}.pdf and its Word
     * file at {@code path}.doc.
     */
    static void put(Store store, String path, String title, List<String> lines) {
        store.storedFiles.put(path + ".pdf", "application/pdf", pdf(title, lines));
        store.storedFiles.put(path + ".doc", "application/msword", word(title, lines));
    }

    /**
     * A PDF with the title on top of the first page and the lines below, wrapped and paged.
     */
    static byte[] pdf(String title, List<String> lines) {
        List<String> wrapped = new ArrayList<>();
        for (String line : lines) {
            wrapped.addAll(wrap(line));
        }
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < wrapped.size() || pages.isEmpty(); i += PAGE_LINES) {
            pages.add(wrapped.subList(i, Math.min(wrapped.size(), i + PAGE_LINES)));
        }
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(6 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H"
                + " /DescendantFonts [4 0 R] >>");
        objects.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >>"
                + " /FontDescriptor 5 0 R /DW 1000 >>");
        objects.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        for (int i = 0; i < pages.size(); i++) {
            StringBuilder content = new StringBuilder("BT\n");
            int top = PAGE_HEIGHT - MARGIN;
            if (i == 0) {
                content.append("/F1 ").append(TITLE_SIZE).append(" Tf ").append(MARGIN).append(' ')
                        .append(top - TITLE_SIZE).append(" Td ").append(hex(title)).append(" Tj\n");
                content.append("/F1 ").append(TEXT_SIZE).append(" Tf ").append(LEADING).append(" TL 0 ")
                        .append(-2 * LEADING).append(" Td\n");
            } else {
                content.append("/F1 ").append(TEXT_SIZE).append(" Tf ").append(LEADING).append(" TL ")
                        .append(MARGIN).append(' ').append(top - TEXT_SIZE).append(" Td\n");
            }
            for (String line : pages.get(i)) {
                content.append(hex(line)).append(" Tj T*\n");
            }
            content.append("ET\n");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + PAGE_WIDTH + " " + PAGE_HEIGHT + "]"
                    + " /Resources << /Font << /F1 3 0 R >> >> /Contents " + (7 + 2 * i) + " 0 R >>");
            byte[] stream = content.toString().getBytes(StandardCharsets.US_ASCII);
            objects.add("<< /Length " + stream.length + " >>\nstream\n" + content + "endstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n");
        long[] offsets = new long[objects.size()];
        for (int i = 0; i < objects.size(); i++) {
            offsets[i] = out.size();
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        long xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (long offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    /**
     * An RTF document with the title in bold and one paragraph a line.
     */
    static byte[] word(String title, List<String> lines) {
        StringBuilder rtf = new StringBuilder("{\\rtf1\\ansi\\deff0{\\fonttbl{\\f0 SimSun;}}\\f0\\fs24\n");
        rtf.append("{\\b\\fs32 ").append(rtfText(title)).append("}\\par\n");
        for (String line : lines) {
            rtf.append(rtfText(line)).append("\\par\n");
        }
        rtf.append('}');
        return rtf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static List<String> wrap(String line) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < line.length() || parts.isEmpty(); i += LINE_CHARS) {
            parts.add(line.substring(i, Math.min(line.length(), i + LINE_CHARS)));
        }
        return parts;
    }

    /**
     * A PDF hex string in UCS-2, the encoding of UniGB-UCS2-H; characters outside it print as '?'.
     */
    private static String hex(String text) {
        StringBuilder hex = new StringBuilder("<");
        for (char c : text.toCharArray()) {
            hex.append(String.format("%04X", (int) (Character.isSurrogate(c) ? '?' : c)));
        }
        return hex.append('>').toString();
    }

    private static String rtfText(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '\\' || c == '{' || c == '}') {
                out.append('\\').append(c);
            } else if (c < 128) {
                out.append(c);
            } else {
                out.append("\\u").append((int) (short) c).append('?');
            }
        }
        return out.toString();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }
}
