/*
 * An SMS package record whose price and validity are kept as strings.
 */
package com.zaldalor.mylibrary.dto

class SmsPackageDto(val id: String?, val name: String?, val price: String?, val validity_day: String?)
