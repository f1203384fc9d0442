/*
 * One contact row: a display name and a phone number, either of which may be null.
 */
package com.zaldalor.mylibrary.dto

class ContactDto(val name: String?, val mobile: String?)
