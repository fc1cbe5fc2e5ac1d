/*
 * CalendarEntry holds one calendar entry's fields as strings and renders them as one tab-separated
 * row whose columns follow OUT_TAB_HEADER. Start and end values are cut to 19 characters on set,
 * then split into date and time on output.
 */
package com.lanrotix.notes.converter;

public class CalendarEntry {

	public static String OUT_TAB_HEADER = "Betreff\tBeginnt am\tBeginnt um\tEndet am\tEndet um\tErforderliche Teilnehmer\tBeschreibung\tOrt";
	private String owner;
	private String startDateTime;
	private String endDateTime;
	private String subject;
	private String location;
	private String desc;

	public String getOUT_CSV_String() {
		// Characters 0–9 become the date and 11–18 the time, skipping index 10. Both times must be
		// at least 19 characters long, or substring throws. Unset fields print as "null".
		return getSubject() + "\t" + getStartDateTime().substring(0, 10) + "\t"
				+ getStartDateTime().substring(11, 19) + "\t"
				+ getEndDateTime().substring(0, 10) + "\t"
				+ getEndDateTime().substring(11, 19) + "\t" + getOwner()
				+ "\t" + "\"" + getDesc() + "\"\t" + getLocation();
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(String startDateTime) {
		// A null argument throws here. Anything past 19 characters is dropped.
		if (startDateTime.length() > 19) {
			this.startDateTime = startDateTime.substring(0, 19);
		} else {
			this.startDateTime = startDateTime;
		}
	}

	public String getEndDateTime() {
		return endDateTime;
	}

	public void setEndDateTime(String endDateTime) {
		if (endDateTime.length() > 19) {
			this.endDateTime = endDateTime.substring(0, 19);
		} else {
			this.endDateTime = endDateTime;
		}
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getDesc() {
		if (desc == null)
			return null;
		// Quotes become spaces because the output row wraps the description in double quotes.
		return desc.replace('"', ' ');
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

}
