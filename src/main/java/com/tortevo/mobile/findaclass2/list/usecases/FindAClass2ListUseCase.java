/*
 * Implementation of IFindAClass2ListUseCase that declares no members.
 */
package com.tortevo.mobile.findaclass2.list.usecases;

public class FindAClass2ListUseCase implements IFindAClass2ListUseCase {
}
