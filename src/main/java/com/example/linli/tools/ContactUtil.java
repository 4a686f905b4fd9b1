/*
 * Reads a picked contact's display name, then queries the phone table by that contact's id for a
 * number, and normalizes the number.
 */
package com.example.linli.tools;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * 通讯录
 */
public class ContactUtil {

    /**
     * 读取通讯录选择结果
     *
     * @return {姓名, 手机号}，读不到的项为空串
     */
    public static String[] getContactInfo(Uri contactData, Activity activity) {
        String name = "";
        String phone = "";
        // try-with-resources closes both cursors even when a query throws; a null or empty cursor
        // leaves the empty defaults in place.
        try (Cursor cursor = activity.getContentResolver().query(contactData, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                // getColumnIndex returns -1 when the column is missing, hence the checks before
                // reading.
                if (nameIndex >= 0) name = cursor.getString(nameIndex);
                int idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                if (idIndex >= 0) {
                    String contactId = cursor.getString(idIndex);
                    try (Cursor phones = activity.getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{contactId}, null)) {
                        // With several numbers, only the first row the provider returns is used.
                        if (phones != null && phones.moveToFirst()) {
                            int phoneIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            if (phoneIndex >= 0) phone = phones.getString(phoneIndex);
                        }
                    }
                }
            }
        }
        // getString can return null for a present column, so both values are normalized to empty
        // strings here.
        if (name == null) name = "";
        // 去掉号码中的空格、横线和国家码
        phone = phone == null ? "" : phone.replaceAll("[\\s-]", "").replaceFirst("^\\+86", "");
        // For example "+86 138-0000-0000" ends up as "13800000000": spaces and dashes go first,
        // then +86 is stripped only at the very start.
        return new String[]{name, phone};
    }
}
