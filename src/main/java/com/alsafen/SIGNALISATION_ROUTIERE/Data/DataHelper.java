/*
 * The app's database: the categories, signs and test questions named in DataBaseContract.
 * createDataBase builds it from the script in assets on the first start; the queries read it as
 * the utility classes.
 */
package com.alsafen.SIGNALISATION_ROUTIERE.Data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alsafen.SIGNALISATION_ROUTIERE.DataBase.DataBaseContract;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.Categorie;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.FlagsSinge;
import com.alsafen.SIGNALISATION_ROUTIERE.utility.Test;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Version 1 and empty onCreate/onUpgrade mean the tables and rows come only from createDataBase's
 * script. Every query reads through myDataBase, so openDataBase must run before any of them, and
 * again after createDataBase closes the helper.
 */
public class DataHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "signalisation.db";
    private static final String DB_SCRIPT = "database.sql";
    private final Context myContext;
    /**
     * Null until openDataBase runs. The handle is shared by all the query methods.
     */
    private SQLiteDatabase myDataBase;

    public DataHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.myContext = context;
    }

    /**
     * Runs the script in assets when the database does not exist yet; an existing one is kept.
     */
    public void createDataBase() throws IOException {
        // Only the database file's existence is checked, so the script runs at most once per
        // install. DataHelperTest calls this twice and still finds three categories, not six.
        if (myContext.getDatabasePath(DB_NAME).exists()) {
            return;
        }
        InputStream input = myContext.getAssets().open(DB_SCRIPT);
        // The "\A" delimiter makes the whole stream one token, so the full script is read in a
        // single next(). Scanner throws NoSuchElementException if the asset is empty.
        String script = new Scanner(input, "UTF-8").useDelimiter("\\A").next();
        input.close();
        // Getting the writable database creates the file, through the empty onCreate. That file is
        // what makes the next call return at once.
        SQLiteDatabase db = getWritableDatabase();
        // Statements end at a semicolon followed by optional whitespace and a newline. "INSERT
        // ...;\nINSERT ...;\n" gives two statements, while a semicolon inside a line stays in its
        // statement.
        for (String statement : script.split(";\\s*\\n")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
        // This closes the handle that getWritableDatabase opened, so queries need openDataBase
        // afterwards.
        close();
    }

    public void openDataBase() {
        myDataBase = getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<Test> getAllQuestionC(int test) {
        // The test number is matched against the question's category column, and rows come in id
        // order. With the seeded script, test 2 yields ids 11 to 20, and a test with no rows
        // yields an empty list.
        return questions(DataBaseContract.QUESTION.CAT + " = ?", new String[]{"" + test}, null, null);
    }

    public ArrayList<Test> moreTest() {
        // SQLite's RANDOM() ordering with limit "10" draws up to ten different rows at random,
        // across every test.
        return questions(null, null, "RANDOM()", "10");
    }

    public Test getAllQuestion(int id) {
        // get(0) throws IndexOutOfBoundsException when no question has that id.
        return questions(DataBaseContract.QUESTION.ID + " = ?", new String[]{"" + id}, null, null).get(0);
    }

    public ArrayList<Categorie> getAllCategorie() {
        ArrayList<Categorie> list = new ArrayList<>();
        Cursor c = myDataBase.query(DataBaseContract.Categorie.TABLENAME, null, null, null, null, null, DataBaseContract.Categorie.ID);
        while (c.moveToNext()) {
            list.add(new Categorie(c.getInt(c.getColumnIndex(DataBaseContract.Categorie.ID)),
                    c.getString(c.getColumnIndex(DataBaseContract.Categorie.Name)),
                    c.getString(c.getColumnIndex(DataBaseContract.Categorie.Image))));
        }
        c.close();
        return list;
    }

    public ArrayList<FlagsSinge> getAllFlags(int categorie) {
        ArrayList<FlagsSinge> list = new ArrayList<>();
        // A category with no signs yields an empty list, since the loop never runs.
        Cursor c = myDataBase.query(DataBaseContract.FLAGS.TABLENAME, null, DataBaseContract.FLAGS.CATEGORIE + " = ?",
                new String[]{"" + categorie}, null, null, DataBaseContract.FLAGS.ID);
        while (c.moveToNext()) {
            list.add(new FlagsSinge(c.getInt(c.getColumnIndex(DataBaseContract.FLAGS.ID)),
                    c.getString(c.getColumnIndex(DataBaseContract.FLAGS.NAME)),
                    c.getString(c.getColumnIndex(DataBaseContract.FLAGS.DESC)),
                    c.getInt(c.getColumnIndex(DataBaseContract.FLAGS.CATEGORIE))));
        }
        c.close();
        return list;
    }

    /**
     * A null orderBy falls back to id order, and a null limit returns every matching row. Each
     * column is read by name, and the values go to the Test constructor in a fixed order.
     */
    private ArrayList<Test> questions(String selection, String[] args, String orderBy, String limit) {
        ArrayList<Test> list = new ArrayList<>();
        Cursor c = myDataBase.query(DataBaseContract.QUESTION.TABLENAME, null, selection, args, null, null,
                orderBy == null ? DataBaseContract.QUESTION.ID : orderBy, limit);
        while (c.moveToNext()) {
            list.add(new Test(c.getInt(c.getColumnIndex(DataBaseContract.QUESTION.ID)),
                    c.getString(c.getColumnIndex(DataBaseContract.QUESTION.IMAG)),
                    c.getString(c.getColumnIndex(DataBaseContract.QUESTION.PROPOTION)),
                    c.getString(c.getColumnIndex(DataBaseContract.QUESTION.PROPOTION2)),
                    c.getString(c.getColumnIndex(DataBaseContract.QUESTION.LABELL1)),
                    c.getString(c.getColumnIndex(DataBaseContract.QUESTION.LABELL2)),
                    c.getString(c.getColumnIndex(DataBaseContract.QUESTION.LABELL3)),
                    c.getString(c.getColumnIndex(DataBaseContract.QUESTION.LABELL4)),
                    c.getString(c.getColumnIndex(DataBaseContract.QUESTION.RIGHTANSWER)),
                    c.getString(c.getColumnIndex(DataBaseContract.QUESTION.Expliqation))));
        }
        c.close();
        return list;
    }
}
