/*
 * Keeps editable text in a growable StringBuffer, with inserts and removals addressed by character
 * offset.
 */
package com.quasavik.component.date.swing.plaf.basic;

/**
 * Editable text backed by a StringBuffer
 */
class StringBufferText implements EditableText
{
    private StringBuffer buffer;

    public StringBufferText()
    {
        buffer = new StringBuffer();
    }

    public void insertText(int offset, String str) {
        buffer.insert(offset, str);
    }

    public void removeText(int offset, int length) {
        // The end index is exclusive: offset 2 and length 3 remove characters 2 to 4.
        buffer.delete(offset, offset + length);
    }

    public String getContentText() {
	return buffer.toString();
    }

    public int getLength() {
	return buffer.length();
    }
}
