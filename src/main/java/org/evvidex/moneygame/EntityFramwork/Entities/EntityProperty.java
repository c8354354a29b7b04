/*
 * Holds one game property (price, loan, monthly payment, area, rent add-on and a price range) and
 * maps it to and from a database row. setData reads columns by position, and getContentValues
 * writes them by column name. The other methods derive values from these fields. getLoanMonthly
 * caps the payment at the remaining loan, getCashflow subtracts that payment from rent income, and
 * getROI adds it back to measure return on the down payment. getCaption and toString build the
 * display text from these results, and getProposedPrice picks a random resale offer bounded by
 * minrange and maxrange.
 */
package org.evvidex.moneygame.EntityFramwork.Entities;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.Random;

import org.evvidex.moneygame.R;
import org.evvidex.moneygame.classes.EnumPropertyType;
import org.evvidex.moneygame.classes.StaticMethods;

public class EntityProperty extends EntityBase {
    private String title;
    private EnumPropertyType propertytype;
    private int price = 0;
    /**
     * setDownpay stores this field, but getDownpay and getContentValues use price minus loan, so
     * this value is not read back by the methods shown here.
     */
    private int downpay = 0;
    private int minrange = 0;
    private int maxrange = 0;
    private int area = 0;
    private int owner;
    /**
     * Extra monthly rate added on top of the per-type base rate in getCashflow.
     */
    private float rent = 0;
    private String code;
    private int priceForSell=0;
    private int loan;
    private int loanMonthly;


    //region dataBase
    public void setData(Cursor cursor) {
        // Columns are read by position, so the query must return them in this order: 0 id, 1
        // title, 2 type ordinal, 3 price, and so on up to 13 loanMonthly.
        this.setId((int) cursor.getLong(0));
        this.setTitle(cursor.getString(1));
        // The type is stored as its ordinal, so reordering the enum constants changes what
        // existing rows mean. An index outside the enum throws ArrayIndexOutOfBoundsException.
        this.setPropertytype(EnumPropertyType.values()[cursor.getInt(2)]);
        this.setPrice(cursor.getInt(3));
        this.setDownpay(cursor.getInt(4));
        this.setMinrange(cursor.getInt(5));
        this.setMaxrange(cursor.getInt(6));
        this.setArea(cursor.getInt(7));
        this.setIsbusiness(cursor.getInt(8));
        this.setOwner(cursor.getInt(9));
        this.setRent(cursor.getFloat(10));
        this.setCode(cursor.getString(11));
        this.setLoan(cursor.getInt(12));
        this.setLoanMonthly(cursor.getInt(13));
    }

    public ContentValues getContentValues() {
        ContentValues contentValues = new ContentValues();
        // getTitle generates the text for every type except Business, so this saves the generated
        // title rather than the raw field.
        contentValues.put("title", getTitle());
        contentValues.put("propertytype", getPropertytype().ordinal());
        contentValues.put("price", getPrice());
        contentValues.put("downpay", getDownpay());
        contentValues.put("minrange", getMinrange());
        contentValues.put("maxrange", getMaxrange());
        contentValues.put("area", getArea());
        contentValues.put("isbusiness", getIsbusiness());
        contentValues.put("owner", getOwner());
        contentValues.put("rent", getRent());
        contentValues.put("code", getCode());
        contentValues.put("loan", getLoan());
        contentValues.put("loanMonthly", getLoanMonthly());

        return contentValues;
    }
    //endregion

    //region Properties
    public String getTitle() {
        String title = "";
        // A null propertytype throws a NullPointerException here. A constant not listed leaves the
        // title empty.
        switch (this.getPropertytype()) {
            case House:
                // Generated from a fixed prefix, the area and the code. For example, area 120 and
                // code A7 put 120 and A7 into the fixed text.
                title = "\u062e\u0627\u0646\u0647 " + this.getArea() + " \u0645\u062a\u0631\u06cc \u06a9\u062f " + this.getCode();
                break;
            case land:
                title = "\u0632\u0645\u06cc\u0646" + this.getArea() + " \u0645\u062a\u0631\u06cc \u06a9\u062f " + this.getCode();
                break;
            case Apartment:
                title = "\u0622\u067e\u0627\u0631\u062a\u0645\u0627\u0646" + this.getArea() + " \u0645\u062a\u0631\u06cc \u06a9\u062f " + this.getCode();
                break;
            case Building:
                title = "\u0633\u0627\u062e\u062a\u0645\u0627\u0646" + this.getArea() + " \u0648\u0627\u062d\u062f\u06cc \u06a9\u062f " + this.getCode();
                break;
            case Business:
                // Only Business uses the stored title field.
                title = this.title;
                break;
            case VILLA:
                title = "\u0648\u06cc\u0644\u0627 \u0633\u0627\u062d\u0644\u06cc " + this.getArea() + " \u0645\u062a\u0631\u06cc \u06a9\u062f " + this.getCode();
                break;
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public EnumPropertyType getPropertytype() {
        return propertytype;
    }

    public void setPropertytype(EnumPropertyType propertytype) {
        this.propertytype = propertytype;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getMinrange() {
        return minrange;
    }

    public void setMinrange(int minrange) {
        this.minrange = minrange;
    }

    public int getMaxrange() {
        return maxrange;
    }

    public void setMaxrange(int maxrange) {
        this.maxrange = maxrange;
    }

    public int getArea() {
        return area;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public int getIsbusiness() {
        return isbusiness;
    }

    public void setIsbusiness(int isbusiness) {
        this.isbusiness = isbusiness;
    }

    private int isbusiness = 0;

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getROI(Context context) {
        // getCashflow has already subtracted the loan payment, so it is added back to get gross
        // monthly income.
        int totalCashflow = this.getCashflow() + this.getLoanMonthly();
        // دربازگشت سرمایه  = (نقدینگی + پرداخت وام و بهره ) * 12 /سرمایه
        //نقدینگی = ( قیمت * نرخ اجاره + بهره) - پرداخت وام و بهره
        if (this.getCashflow() > 0 && this.getDownpay() > 0) {
            Float total = Float.valueOf(totalCashflow) * 12 / Float.valueOf(this.getDownpay()) * 100;
            float r = Math.round(total);
            return context.getString(R.string.caption_ROI) + (int) r + "%";
        } else {
            // An empty string is returned when net cashflow is zero or the down payment is not
            // positive, for example when the whole price is financed.
            return "";
        }

    }


    public int getCashflow() {
        // Land keeps a base rate of 0, so its cashflow comes only from the rent field.
        double rent = 0;
        switch (this.getPropertytype()) {
            case land:
                break;
            case House:
                rent = 0.014;
                break;
            case Building:
                rent = 0.012;
                break;
            case Apartment:
                rent = 0.011;
                break;
            case Business:
                rent = 0.016;
                break;
            case VILLA:
                rent = 0.018;
                break;
        }
        // The two thresholds add up: a price above 900,000 gets +0.002 in total.
        if (this.getPrice() > 500000) {
            rent += 0.001;
        }
        //بازگشت سرمایه املاک لوکس
        if (this.getPrice() > 900000) {
            rent += 0.001;
        }
        rent += this.getRent();
        // The cast truncates. For example, 1,000,000 × 0.016 gives 16,000.
        int cashflow = (int) (this.price * rent);
        cashflow -= this.getLoanMonthly();
        // The result is clamped to zero, so a payment larger than rent income shows 0. getROI then
        // returns an empty string.
        if (cashflow < 0) {
            cashflow = 0;
        }
        return cashflow;
    }


    public float getRent() {
        return rent;
    }

    public void setRent(float rent) {
        this.rent = rent;
    }

    public int getDownpay() {
        // This is negative if the loan exceeds the price.
        return this.getPrice() - this.getLoan();
    }

    public void setDownpay(int downpay) {
        this.downpay = downpay;
    }

    public int getPriceForSell() {
        return priceForSell;
    }

    public void setPriceForSell(int priceForSell) {
        this.priceForSell = priceForSell;
    }
//endregion


    public String toString(Context context) {
        String spliter = System.getProperty("line.separator");
        String text = this.getCaption(context) + spliter + this.getROI(context) + spliter;
        // The growth line appears only when an upper price bound is set.
        if (this.getMaxrange() > 0) {
            //اگر رشد پذیر بود تا قیمت این مقدار
            text += spliter + "\u0627\u062d\u062a\u0645\u0627\u0644 \u0631\u0634\u062f \u062a\u0627" + StaticMethods.intToString(this.getMaxrange());
        }
        if (this.getLoan() > 0) {
            text += spliter + context.getString(R.string.message_Property_Cashflow);
        }
        // The villa message takes priority. Otherwise, any non-Business property priced under
        // 200,000 gets the other message.
        if (this.propertytype == EnumPropertyType.VILLA) {
            text += spliter + context.getString(R.string.message_Property_villa_desc);
        } else if (this.propertytype != EnumPropertyType.Business && this.getPrice() < 200000) {
            text += spliter + context.getString(R.string.message_Property_outskirt);
        }
        return text;
    }

    public String getCaption(Context context) {
        String spliter = System.getProperty("line.separator");
        String text = "";
        // Reads the fields directly rather than through the getters.
        text += context.getString(R.string.caption_price) + StaticMethods.intToString(this.price) + "    ";
        //مسئولیت برای مغازه
        if (this.propertytype == EnumPropertyType.Business)
            text += context.getString(R.string.caption_liabilitie) + StaticMethods.intToString(this.loan);
        else
            text += context.getString(R.string.caption_loan) + StaticMethods.intToString(this.loan);
        text += spliter + context.getString(R.string.caption_monthlypayment) + StaticMethods.intToString(this.getLoanMonthly()) + "  ";
        text += context.getString(R.string.caption_cashflow) +  StaticMethods.intToString(this.getCashflow())
                + spliter;
        text += context.getString(R.string.caption_downpay)
                + StaticMethods.intToString(this.getDownpay()) + "  ";
        return text + spliter;
    }

    public int getProposedPrice() {
        Random random = new Random();
        int price = this.getPrice();
        // percent is 0 to 5 inclusive, so the offer moves at most 5% before bounds are applied.
        int percent = random.nextInt(6);
        if (random.nextBoolean()) {
            // For example, price 100,000 with percent 3 gives 103,000. With maxrange 102,000 this
            // is capped to 102,000.
            price += (price * percent) / 100;
            //do more investment if max price posible
            if (this.getMaxrange() > 0) {
                // When maxrange is set, a quarter of upward moves jump straight to maxrange, even
                // if it lies below the raised price.
                if (random.nextBoolean() && random.nextBoolean()) {
                    return this.getMaxrange();
                } else if (price > this.getMaxrange()) {
                    return this.getMaxrange();
                }
            }
        } else {
            price -= (price * percent) / 100;
            // A drop is floored at minrange only when minrange is positive.
            if (this.getMinrange() > 0 && price < this.getMinrange()) {
                return this.getMinrange();
            }
        }
        return price;
    }

    public int getLoan() {
        return loan;
    }

    public void setLoan(int loan) {
        this.loan = loan;
    }

    public int getLoanMonthly() {
        // Caps the payment at the remaining balance, so the last payment never overshoots. A zero
        // loan gives a zero payment.
        if (this.loanMonthly > this.getLoan()) {
            return this.getLoan();
        } else {
            return loanMonthly;
        }
    }

    public void setLoanMonthly(int loanMonthly) {
        this.loanMonthly = loanMonthly;
    }

    public void loanDecuct() {
        // Because the payment is capped, repeated calls bring a non-negative loan down to exactly
        // 0 and keep it there.
        setLoan(getLoan()-getLoanMonthly());
    }
}
