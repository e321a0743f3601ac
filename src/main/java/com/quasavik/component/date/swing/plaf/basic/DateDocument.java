/*
 * Keeps the text of a date field and turns each typed or deleted character into an edit of one
 * date field through a DateFieldNavigator. insertString and remove handle one character per call
 * and recurse on the rest. Each call finds the FieldPosition at the offset, rewrites that field's
 * text with replaceFieldText and stores the parsed number with setFieldValue. Offsets outside any
 * field are skipped one place at a time. insertText and removeText call the PlainDocument methods
 * directly, so edits made through them skip this field logic.
 */
package com.quasavik.component.date.swing.plaf.basic;

import com.quasavik.component.date.DateModel;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.util.Calendar;
import java.util.Date;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.PlainDocument;

class DateDocument
	extends PlainDocument
	implements EditableText
{
	private DateFieldNavigator controller;
	/**
	 * May be null, as with the one-argument constructor, so every caret move checks for it first.
	 */
	private Caret caret;
	/**
	 * False only while remove blanks a one-character field, so insert notifications from that
	 * rewrite are not fired.
	 */
	private boolean fireEnabled;

	public DateDocument(Caret caret, DateFieldNavigator editor)
	{
		this.caret = caret;
		fireEnabled = true;
		controller = editor;
	}
	public DateDocument(DateFieldNavigator editor)
	{
		this(null, editor);
	}
	public DateFormat getDateFormat()
	{
		return controller.getDateFormat();
	}
	public void setDateFormat(DateFormat format)
	{
		controller.setDateFormat(
			format);
	}
	/**
	 * Valid means the text parses as an int within the field's minimum and maximum and has no more
	 * digits than the maximum; for MONTH, "12" passes while "13", "012" and "" fail.
	 */
	protected boolean isValidValue(String val, int field)
	{
		try
		{
			Date date = controller.getDateModel().getDate();
			int num = Integer.parseInt(val);
			return (
				num >= getFieldMinimum(field, date)
					&& num <= getFieldMaximum(field, date)
					&& val.length()
						<= (getFieldMaximum(field, date) + "").length());
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
	/**
	 * Without a date, the largest value any date can have is used; with a date, the largest for
	 * that date, so DAY_OF_MONTH gives 31 without one and 29 for a day in a 29-day February.
	 */
	protected int getFieldMaximum(int field, Date date)
	{
		Calendar cal = Calendar.getInstance();
		if (field == Calendar.YEAR)
		{
			return 9999;
		}
		else if (field == Calendar.MONTH)
		{
			return 12;
		}
		else if (field == Calendar.HOUR)
		{
			return 12;
		}
		else if (date == null)
		{
			return cal.getMaximum(field);
		}
		else
		{
			cal.setTime(date);
			return cal.getActualMaximum(field);
		}

	}

	protected int getFieldMinimum(int field, Date date)
	{
		return 0;
	}

	public void remove(int offset, int size) throws BadLocationException
	{

		// Base case of the recursion: nothing is left to delete, or the offset is at the end of
		// the text.
		if (offset == this.getLength() || size == 0)
		{
			return;
		}
		if (caret != null)
		{
			caret.setDot(offset);
		}
		FieldPosition fp = controller.getFieldPositionAt(offset);
		// The character belongs to no field, such as a separator, so it stays and deletion goes on
		// with the next one.
		if (fp == null)
		{
			remove(offset+1, size-1);
			return;
		}
		int startPos = fp.getBeginIndex();
		int endPos = fp.getEndIndex();
		// After the decrement, a field one character wide has equal begin and end, which selects
		// the first branch below.
		endPos--;
		// Turns the DateFormat field id into the Calendar field constant that the DateModel and
		// isValidValue compare against.
		int field = ((Integer)DateFieldNavigator.CALENDAR_FIELDS.get(new Integer(fp.getField()))).intValue();
		if (startPos == endPos)
		{
			// The field keeps its width by showing a space, and its model value is cleared rather
			// than set.
			fireEnabled = false;
			controller.replaceFieldText(
				fp.getField(),
				0,
				" ",
				0,
				1);
			controller.getDateModel().clear(field);
			fireEnabled = true;
			remove(offset+1, size-1);
		}
		else
		{
			controller.replaceFieldText(
				fp.getField(),
				0,
				"",
				(offset - fp.getBeginIndex()),
				1);

			String value = controller.getFieldText(fp.getField());
			// If the shortened text is no longer a number, as when the field is now empty, the
			// value stays unchanged; the finally block still runs and deletes again at the same
			// offset, because the following text has shifted left.
			try
			{
				controller.setFieldValue(
					fp.getField(),
					Integer.parseInt(value));
			}
			catch (Exception e)
			{
				return;
			}
			finally
			{
				remove(offset, size-1);
			}
		}
	}
	public void insertString(int offset, String str, AttributeSet attr)
		throws BadLocationException
	{
		// Base case: empty input, or the offset has moved past the end while looking for a field.
		if (offset == this.getLength() + 1 || str.length() == 0)
		{
			return;
		}
		if (caret != null)
		{
			caret.setDot(offset);
		}
		FieldPosition fp = controller.getFieldPosition(offset, false);
		boolean reAttemptNeeded = false;
		if (fp != null)
		{
			DateModel model = controller.getDateModel();
			int field = ((Integer) DateFieldNavigator.CALENDAR_FIELDS.get(new Integer(fp.getField()))).intValue();
			StringBuffer number = new StringBuffer(getContentText());
			char ch = str.charAt(0);
			String rest = str.substring(1);
			if (!Character.isDigit(ch))
			{
				// Typing the separator that follows the field commits the text from the field
				// start up to the offset as the field's whole text and value, then the rest goes
				// on after the separator.
				if (matchesCharAt(offset, ch))
				{
					String val =
						number.substring(
							fp.getBeginIndex(),
							offset);
					if (isValidValue(val, field))
					{
						controller.replaceFieldText(
							fp.getField(),
							0,
							val,
							0,
							fp.getEndIndex() - fp.getBeginIndex());
						controller.setFieldValue(
							fp.getField(),
							Integer.parseInt(val));
						if (caret != null)
						{
							caret.setDot(offset + 1);
						}
						insertString(
							fp.getEndIndex() + 1,
							rest,
							null);
					}
				}
				else if (
					fp.getEndIndex() == offset
						&& controller.getNextFieldPosition(offset) != null
						&& controller.getNextFieldPosition(offset).getField() == DateFormat.AM_PM_FIELD)
				{
					// A non-digit typed at the end of a field that is followed by the AM/PM field
					// is retried at the start of that field.
					insertString(
						controller.getNextFieldPosition(offset).getBeginIndex(),
						str,
						attr);
				}
				else if (fp.getField() == DateFormat.AM_PM_FIELD)
				{
					// A letter matching the first letter of the AM or PM string, in either case,
					// sets the field to 0 or 1; any other character only moves the caret.
					String am = controller.getAmString();
					String pm = controller.getPmString();
					if (ch == am.toLowerCase().charAt(0)|| ch == am.toUpperCase().charAt(0))
					{
						controller.setFieldValue(
							fp.getField(),
							0);
						if (caret != null)
						{
							caret.setDot(offset + 1);
						}
						insertString(
							fp.getEndIndex() + 1,
							rest,
							null);
					}
					else if (ch == pm.toLowerCase().charAt(0)
						|| ch == pm.toUpperCase().charAt(0))
					{
						controller.setFieldValue(
							fp.getField(),
							1);
						if (caret != null)
						{
							caret.setDot(offset + 1);
						}
						insertString(
							fp.getEndIndex() + 1,
							rest,
							null);
					}
					else
					{
						if (caret != null)
						{
							caret.setDot(offset + 1);
						}
					}
				}
				else
				{
					// Any other non-digit is dropped, and the rest is inserted at the same offset.
					insertString(offset, rest, null);
				}
				return;
			}
			String val =
				number.substring(
					fp.getBeginIndex(),
					fp.getEndIndex());
			// An unset field takes the digit as its first character, if the digit is valid on its
			// own.
			if (!model.isSet(field))
			{
				if (isValidValue(ch + "", field))
				{
					controller.replaceFieldText(
						fp.getField(),
						0,
						ch + "",
						0,
						1);
					controller.setFieldValue(
						fp.getField(),
						Integer.parseInt(ch + ""));
					insertString(
						fp.getEndIndex(),
						rest,
						null);
				}
			}
			else
			{
				// The digit is inserted at the offset, and the longest valid prefix that still
				// includes it becomes the value; a failing prefix is skipped for a shorter one.
				// With month text "1" and the offset at its end, typing "2" gives "12", which is
				// valid.
				int startPos = offset - fp.getBeginIndex();
				StringBuffer test = new StringBuffer(val);
				test.insert(startPos, ch);
				boolean containsMore = false;
				for (int i = test.length();
					i > startPos && !containsMore;
					i--)
				{
					try
					{
						if (isValidValue(test.substring(0, i), field))
						{
							int end = test.length();
							controller.replaceFieldText(
								fp.getField(),
								startPos,
								ch + "",
								i - 1,
								end - i);
							controller.setFieldValue(
								fp.getField(),
								Integer.parseInt(test.substring(0, i)));
							insertString(
								offset + 1,
								rest,
								null);
							containsMore = true;
						}
					}
					catch (Exception e)
					{
					}
				}

				// No prefix was valid. Inside the field, the digit alone replaces the field if
				// valid; at its end, as when "5" after month "1" gives "15", the whole input is
				// retried one place to the right.
				if (!containsMore)
				{
					if (startPos != val.length())
					{
						if (isValidValue(ch + "", field))
						{
							controller.replaceFieldText(
								fp.getField(),
								0,
								ch + "",
								0,
								fp.getEndIndex()
									- fp.getBeginIndex());
							controller.setFieldValue(
								fp.getField(),
								Integer.parseInt(ch + ""));
							insertString(
								fp.getEndIndex(),
								rest,
								null);
						}
					}
					else
					{
						reAttemptNeeded = true;
					}
				}
			}

		}
		else
		{
			// No field at this offset, so the input is retried one place to the right.
			reAttemptNeeded = true;
		}

		if (reAttemptNeeded)
		{
			if (caret != null)
			{
				caret.setDot(offset + 1);
			}
			insertString(offset + 1, str, attr);
		}
	}
	/**
	 * True when the character just past the field at the offset equals ch; false when that index
	 * lies past the text.
	 */
	private boolean matchesCharAt(int offset, char ch)
	{
		String text = getContentText();
		if (text == null)
		{
			return false;
		}
		FieldPosition fp = controller.getFieldPosition(offset, false);
		try
		{
			if (text.charAt(fp.getEndIndex()) == ch)
			{
				return true;
			}
		}
		catch (StringIndexOutOfBoundsException e)
		{
			return false;
		}
		return false;
	}
	/**
	 * @see javax.swing.text.AbstractDocument#fireInsertUpdate(DocumentEvent)
	 */
	protected void fireInsertUpdate(DocumentEvent e)
	{
		if (fireEnabled)
		{
			super.fireInsertUpdate(e);
		}
	}
	/**
	 * Returns null when the text cannot be read.
	 */
	public String getContentText()
	{
		try
		{
			return getText(0, getLength());
		}
		catch (Exception e)
		{
			return null;
		}
	}
	/**
	 * Bypasses the overriding insertString, so no field parsing happens; any exception is ignored.
	 */
	public void insertText(int offset, String str)
	{
		try
		{
			super.insertString(offset, str, null);
		}
		catch (Exception e)
		{
		}
	}
	/**
	 * Bypasses the overriding remove; any exception is ignored.
	 */
	public void removeText(int offset, int length)
	{
		try
		{
			super.remove(offset, length);
		}
		catch (Exception e)
		{
		}
	}
}
