package com.tordabex.uma.db.entity

/**
 * Base for the entities but SearchKeyword and SearchKeywordEventItem; createAt and updateAt
 * default to 0.0 until the record sets them.
 */
open class CommonEntity {

    // createAt에 이 엔티티의 레코드 생성일을 표시한다
    // update는 레코드 마지막 업데이트일을 표시한다
    var createAt = 0.0
    var updateAt = 0.0
    var remark = ""

}
