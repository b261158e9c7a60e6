/*
 * Mutable holder for the fields of one purchase record, filled through the no-argument constructor
 * and the setters. Every field is independent, and no method checks or combines their values.
 */
package com.obbevo.lorrerix.pay;

import androidx.annotation.Keep;

@Keep
public class GooglePayOriginalModel {
    private boolean acknowledged;
    private String obfuscatedAccountId;
    private String orderId;

    /**
     * A new instance has acknowledged false and every other field null.
     */
    public GooglePayOriginalModel() {
    }

    private String packageName;

    private String productId;
    /**
     * These fields are boxed Longs, so they stay null until set, and unboxing an unset getter
     * result into a long throws a NullPointerException.
     */
    private Long purchaseState;
    private Long purchaseTime;
    private String purchaseToken;

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    public String getObfuscatedAccountId() {
        return this.obfuscatedAccountId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getProductId() {
        return this.productId;
    }

    public Long getPurchaseState() {
        return this.purchaseState;
    }

    public Long getPurchaseTime() {
        return this.purchaseTime;
    }

    public String getPurchaseToken() {
        return this.purchaseToken;
    }


    public Long getQuantity() {
        return this.quantity;
    }

    /**
     * Declaring this field below its getter changes nothing at runtime, and it also starts out
     * null.
     */
    private Long quantity;

    public void setObfuscatedAccountId(String obfuscatedAccountId) {
        this.obfuscatedAccountId = obfuscatedAccountId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }


    public void setPurchaseState(Long purchaseState) {
        this.purchaseState = purchaseState;
    }

    public void setPurchaseTime(Long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }


    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }


}
