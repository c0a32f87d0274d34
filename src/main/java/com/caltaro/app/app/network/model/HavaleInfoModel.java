/*
 * Holds one bank account's display fields as a plain mutable bean; every field starts null until
 * its setter runs. The fields are capitalised and carry no SerializedName, so Gson would use those
 * exact names as JSON keys.
 */
package com.caltaro.app.app.network.model;

/**
 * One bank account shown for payment by transfer; built locally, not read from the network.
 */
public class HavaleInfoModel {

    /**
     * Because the fields begin with capitals, each setter assigns without this., as in AccountName
     * = accountName, where the parameter differs only in case.
     */
    private String AccountName;
    private String BankName;
    private String Branch;
    private String AccountType;
    private String AccountNumber;
    private String IbanNumber;

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBranch() {
        return Branch;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public String getAccountType() {
        return AccountType;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public String getIbanNumber() {
        return IbanNumber;
    }

    public void setIbanNumber(String ibanNumber) {
        IbanNumber = ibanNumber;
    }
}
